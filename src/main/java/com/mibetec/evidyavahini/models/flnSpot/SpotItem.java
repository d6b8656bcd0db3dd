/*
 * Holds one item that carries the same intLoId key used by SpotLO and LOQuestion, and Gson decodes
 * and encodes it through the keys in the annotations. Nothing here checks that the intLoId value
 * matches any outcome. Every field is a plain pass-through property with no validation, and boxed
 * fields stay null when their key is missing.
 */
package com.mibetec.evidyavahini.models.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpotItem {
    @SerializedName("intItemId")
    @Expose
    private Integer intItemId;
    @SerializedName("intLoId")
    @Expose
    private Integer intLoId;
    @SerializedName("vchItemNo")
    @Expose
    private String vchItemNo;
    @SerializedName("vchItemDescription")
    @Expose
    private String vchItemDescription;
    @SerializedName("intCreatedBy")
    @Expose
    private Integer intCreatedBy;
    @SerializedName("stmCreatedOn")
    @Expose
    private String stmCreatedOn;
    /**
     * This field is typed as Object, so Gson fills it with whatever the JSON holds. A null stays
     * null, a string becomes a String, and a number becomes a Double by default rather than an
     * Integer. Callers must check the runtime type before casting.
     */
    @SerializedName("intUpdatedBy")
    @Expose
    private Object intUpdatedBy;
    /**
     * The JSON key "LOIName" differs in case from the field name, and Gson matches keys exactly,
     * so the annotation is what binds them.
     */
    @SerializedName("LOIName")
    @Expose
    private String lOIName;

    public Integer getIntItemId() {
        return intItemId;
    }

    public void setIntItemId(Integer intItemId) {
        this.intItemId = intItemId;
    }

    public Integer getIntLoId() {
        return intLoId;
    }

    public void setIntLoId(Integer intLoId) {
        this.intLoId = intLoId;
    }

    public String getVchItemNo() {
        return vchItemNo;
    }

    public void setVchItemNo(String vchItemNo) {
        this.vchItemNo = vchItemNo;
    }

    public String getVchItemDescription() {
        return vchItemDescription;
    }

    public void setVchItemDescription(String vchItemDescription) {
        this.vchItemDescription = vchItemDescription;
    }

    public Integer getIntCreatedBy() {
        return intCreatedBy;
    }

    public void setIntCreatedBy(Integer intCreatedBy) {
        this.intCreatedBy = intCreatedBy;
    }

    public String getStmCreatedOn() {
        return stmCreatedOn;
    }

    public void setStmCreatedOn(String stmCreatedOn) {
        this.stmCreatedOn = stmCreatedOn;
    }

    public Object getIntUpdatedBy() {
        return intUpdatedBy;
    }

    public void setIntUpdatedBy(Object intUpdatedBy) {
        this.intUpdatedBy = intUpdatedBy;
    }

    public String getLOIName() {
        return lOIName;
    }

    public void setLOIName(String lOIName) {
        this.lOIName = lOIName;
    }
}
