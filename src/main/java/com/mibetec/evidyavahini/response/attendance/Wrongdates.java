/*
 * Maps one wrong-date entry within an attendance reply, pairing a teacher id with a date string;
 * it uses the same two keys as ManualentryRecord but has no counter.
 */
package com.mibetec.evidyavahini.response.attendance;

import com.google.gson.annotations.SerializedName;

public class Wrongdates {

    @SerializedName("vchTeacherId")
    String vchTeacherId;


    @SerializedName("date")
    String date;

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
}
