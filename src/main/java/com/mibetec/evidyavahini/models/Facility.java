package com.mibetec.evidyavahini.models;

/**
 * One facility choice (id and name) offered by MultiSelectionSpinner.
 */
public class Facility {
    String id;
    String name;

    public Facility(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
