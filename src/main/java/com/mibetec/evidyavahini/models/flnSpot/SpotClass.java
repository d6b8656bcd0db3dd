/*
 * Carries one class record (its id, name and creation time), which Gson maps to and from the JSON
 * keys in the annotations.
 */
package com.mibetec.evidyavahini.models.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpotClass {
    @SerializedName("intClassId")
    @Expose
    private Integer intClassId;
    @SerializedName("vchClassName")
    @Expose
    private String vchClassName;
    @SerializedName("stmCreatedOn")
    @Expose
    private String stmCreatedOn;

    /**
     * Builds a record in code. The class has no no-argument constructor, so Gson can create
     * instances without calling this one, and decoded objects then get their fields only from the
     * JSON.
     */
    public SpotClass(Integer intClassId, String vchClassName, String stmCreatedOn) {
        this.intClassId = intClassId;
        this.vchClassName = vchClassName;
        this.stmCreatedOn = stmCreatedOn;
    }

    public Integer getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(Integer intClassId) {
        this.intClassId = intClassId;
    }

    public String getVchClassName() {
        return vchClassName;
    }

    public void setVchClassName(String vchClassName) {
        this.vchClassName = vchClassName;
    }

    public String getStmCreatedOn() {
        return stmCreatedOn;
    }

    public void setStmCreatedOn(String stmCreatedOn) {
        this.stmCreatedOn = stmCreatedOn;
    }
}
