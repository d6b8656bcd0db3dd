/*
 * Holds one step in a complaint's action history, decoded by Gson from keys that match the field
 * names. All seven fields are Strings, including the status id and both dates, so ordering or date
 * arithmetic needs explicit parsing. The public fields and the accessors share the same storage.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

public class ComplaintActionHistory {

    /**
     * The status id arrives as text. Compare it as a string or parse it first, because a numeric
     * comparison needs conversion.
     */
    @SerializedName("statusId")
    public String statusId;
    @SerializedName("statusName")
    public String statusName;
    @SerializedName("remarks")
    public String remarks;
    /**
     * Both dates are kept exactly as sent. No format is enforced here, so parse them before
     * comparing or sorting.
     */
    @SerializedName("expectDate")
    public String expectDate;
    @SerializedName("lastUpdate")
    public String lastUpdate;
    @SerializedName("actionTakenBy")
    public String actionTakenBy;
    /**
     * Held as a plain string, and this class neither loads nor decodes it.
     */
    @SerializedName("image")
    public String image;

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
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
