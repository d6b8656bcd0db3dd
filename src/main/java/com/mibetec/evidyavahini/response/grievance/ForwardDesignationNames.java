/*
 * Gson fills this id and name pair from the JSON keys "id" and "name". A key missing from the
 * reply leaves its field null.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

/**
 * A designation a grievance can be forwarded to.
 */
public class ForwardDesignationNames {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
