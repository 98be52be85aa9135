/*
 * Holds a list of ObjectChanges under the property objectChaings, with a plain getter and setter.
 */
package com.cylalin.anvilchanges.JsonReaders;

import java.util.List;

public class ObjectsToChainge {
    private List<ObjectChanges> objectChaings;

    // Getters y setters
    public List<ObjectChanges> getObjectChaings() {
        return objectChaings;
    }

    public void setObjectChaings(List<ObjectChanges> objectChaings) {
        this.objectChaings = objectChaings;
    }
}
