/*
 * Holds one entry of a support item's action history as a Gson-mapped record: status id and name,
 * remarks, expected and last-update dates, who acted, and an image string. Dates stay as raw
 * strings, so any parsing or formatting happens in the caller.
 */
package com.mibetec.evidyavahini.response.SupportResponae;

import com.google.gson.annotations.SerializedName;

public class ActionHistorySupport {

    /**
     * Each SerializedName value must match the server's JSON key exactly; renaming a Java field is
     * harmless, but changing the quoted name breaks the mapping.
     */
    @SerializedName("statusId")
    int statusId;
    @SerializedName("statusName")
    String statusName;
    @SerializedName("remarks")
    String remarks;
    @SerializedName("expectDate")
    String expectDate;
    @SerializedName("lastUpdate")
    String lastUpdate;
    @SerializedName("actionTakenBy")
    String actionTakenBy;
    @SerializedName("image")
    String  image;

    /**
     * This is the only constructor and it takes every field, so there is no no-argument
     * constructor; code that builds entries by hand must supply all seven values, passing null for
     * unknown strings.
     */
    public ActionHistorySupport(int statusId, String statusName, String remarks, String expectDate, String lastUpdate, String actionTakenBy, String image) {
        this.statusId = statusId;
        this.statusName = statusName;
        this.remarks = remarks;
        this.expectDate = expectDate;
        this.lastUpdate = lastUpdate;
        this.actionTakenBy = actionTakenBy;
        this.image = image;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getActionTakenBy() {
        return actionTakenBy;
    }

    public void setActionTakenBy(String actionTakenBy) {
        this.actionTakenBy = actionTakenBy;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
