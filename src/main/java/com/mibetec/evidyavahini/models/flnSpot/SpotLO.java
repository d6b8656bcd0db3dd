/*
 * Describes one learning outcome as sent in the "LoDet" list of SpotSubject, with the JSON-backed
 * fields decoded by Gson. It also has two boolean flags that exist only on the client. Neither
 * flag has @SerializedName or @Expose, both start false on every new or decoded object, and they
 * are stored separately, so setting one never changes the other.
 */
package com.mibetec.evidyavahini.models.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpotLO {
    @SerializedName("intLoId")
    @Expose
    private Integer intLoId;
    @SerializedName("vchLoCode")
    @Expose
    private String vchLoCode;
    @SerializedName("vchLoDescription")
    @Expose
    private String vchLoDescription;
    @SerializedName("intSequenceId")
    @Expose
    private Integer intSequenceId;
    @SerializedName("intSubjectId")
    @Expose
    private Integer intSubjectId;
    @SerializedName("intClassId")
    @Expose
    private Integer intClassId;
    @SerializedName("stmCreatedOn")
    @Expose
    private String stmCreatedOn;
    private boolean isSelected;
    /**
     * This field is public and also reachable through isLochecked and setLochecked, so code can
     * change it directly. It is independent of isSelected.
     */
    public boolean lochecked;

    public boolean isLochecked() {
        return lochecked;
    }

    public void setLochecked(boolean lochecked) {
        this.lochecked = lochecked;
    }

    public Integer getIntLoId() {
        return intLoId;
    }

    public void setIntLoId(Integer intLoId) {
        this.intLoId = intLoId;
    }

    public String getVchLoCode() {
        return vchLoCode;
    }

    public void setVchLoCode(String vchLoCode) {
        this.vchLoCode = vchLoCode;
    }

    public String getVchLoDescription() {
        return vchLoDescription;
    }

    public void setVchLoDescription(String vchLoDescription) {
        this.vchLoDescription = vchLoDescription;
    }

    public Integer getIntSequenceId() {
        return intSequenceId;
    }

    public void setIntSequenceId(Integer intSequenceId) {
        this.intSequenceId = intSequenceId;
    }

    public Integer getIntSubjectId() {
        return intSubjectId;
    }

    public void setIntSubjectId(Integer intSubjectId) {
        this.intSubjectId = intSubjectId;
    }

    public Integer getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(Integer intClassId) {
        this.intClassId = intClassId;
    }

    public String getStmCreatedOn() {
        return stmCreatedOn;
    }

    public void setStmCreatedOn(String stmCreatedOn) {
        this.stmCreatedOn = stmCreatedOn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
