/*
 * Root object Gson builds from the config file; objectChanges stays null when the JSON has no
 * "objectChanges" array.
 */
package com.cylalin.anvilchanges;

import com.cylalin.anvilchanges.JsonReaders.ObjectChanges;

import java.util.List;

public class Config {
    private List<ObjectChanges> objectChanges;

    // Getters y setters
    public List<ObjectChanges> getObjectChanges() {
        return objectChanges;
    }

    public void setObjectChanges(List<ObjectChanges> objectChanges) {
        this.objectChanges = objectChanges;
    }
}
