/*
 * One repair rule that Gson fills from an entry of the objectChanges array; the field names must
 * match the JSON keys exactly.
 */
package com.cylalin.anvilchanges.JsonReaders;

public class ObjectChanges {
    private String base;
    private String newrepair;
    private String oldrepair;
    /**
     * All values stay strings; RepairConfig keeps them in the order newrepair, oldrepair, exp,
     * repair, and the anvil handler parses exp as the cost.
     */
    private String exp;
    private String repair;

    // getters y setters para cada campo
    public String getBase() {
        return base;
    }
    public void setBase(String base) {
        this.base = base;
    }
    public String getNewrepair() {
        return newrepair;
    }
    public void setNewrepair(String newrepair) {
        this.newrepair = newrepair;
    }
    public String getOldrepair() {
        return oldrepair;
    }
    public void setOldrepair(String oldrepair) {
        this.oldrepair = oldrepair;
    }
    public String getExp() {
        return exp;
    }
    public void setExp(String exp) {
        this.exp = exp;
    }
    public String getRepair() {
        return repair;
    }
    public void setRepair(String repair) {
        this.repair = repair;
    }
}
