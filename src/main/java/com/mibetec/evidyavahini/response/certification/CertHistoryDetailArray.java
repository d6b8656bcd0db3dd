/*
 * Carries one status-history entry that Gson fills from JSON: remarks, a status name and an update
 * time, all kept as raw text.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

public class CertHistoryDetailArray{

    /**
     * The fields are package-private, yet Gson still sets them by reflection; code outside this
     * package has to go through the getters and setters.
     */
    @SerializedName("vchRemarks")
    String vchRemarks;

    @SerializedName("dtmStatusUpdatedOn")
    String dtmStatusUpdatedOn;

    @SerializedName("statusName")
    String statusName;

    public String getVchRemarks() {
        return vchRemarks;
    }

    public void setVchRemarks(String vchRemarks) {
        this.vchRemarks = vchRemarks;
    }

    public String getDtmStatusUpdatedOn() {
        return dtmStatusUpdatedOn;
    }

    public void setDtmStatusUpdatedOn(String dtmStatusUpdatedOn) {
        this.dtmStatusUpdatedOn = dtmStatusUpdatedOn;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
