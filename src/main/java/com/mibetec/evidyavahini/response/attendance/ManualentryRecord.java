/*
 * Maps one manual-entry record within an attendance reply: a teacher id, a date and a
 * manualCounter. All three are strings, so the counter must be parsed before any numeric use.
 */
package com.mibetec.evidyavahini.response.attendance;

import com.google.gson.annotations.SerializedName;

public class ManualentryRecord {


    @SerializedName("vchTeacherId")
    String vchTeacherId;
    @SerializedName("date")
    String date;
    @SerializedName("manualCounter")
    String manualCounter;

    public String getVchTeacherId() {
        return vchTeacherId;
    }

    public void setVchTeacherId(String vchTeacherId) {
        this.vchTeacherId = vchTeacherId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getManualCounter() {
        return manualCounter;
    }

    public void setManualCounter(String manualCounter) {
        this.manualCounter = manualCounter;
    }
}
