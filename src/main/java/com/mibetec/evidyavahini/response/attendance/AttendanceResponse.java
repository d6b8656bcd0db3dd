/*
 * Wraps a server attendance reply as mapped by Gson: status, error and message text, plus two
 * lists of per-teacher dated records, one for manual entries and one for wrong dates.
 */
package com.mibetec.evidyavahini.response.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AttendanceResponse {


    @SerializedName("status")
    String status;
    @SerializedName("error_msg")
    String error_msg;
    @SerializedName("msg")
    String msg;

    /**
     * Gson matches keys case-sensitively, so the capitalised key ManualentryRecord must stay
     * exactly as written; an absent key leaves its list null rather than empty.
     */
    @SerializedName("ManualentryRecord")
    ArrayList<ManualentryRecord> manualentryRecord;
    @SerializedName("wrongdates")
    ArrayList<Wrongdates> wrongdates;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<ManualentryRecord> getManualentryRecord() {
        return manualentryRecord;
    }

    public void setManualentryRecord(ArrayList<ManualentryRecord> manualentryRecord) {
        this.manualentryRecord = manualentryRecord;
    }

    public ArrayList<Wrongdates> getWrongdates() {
        return wrongdates;
    }

    public void setWrongdates(ArrayList<Wrongdates> wrongdates) {
        this.wrongdates = wrongdates;
    }

    @Override
    public String toString() {
        // Each list prints through ArrayList.toString, which calls toString on every element.
        // ManualentryRecord and Wrongdates define no toString, so their elements appear as class
        // name and hash code, and a null list prints as null.
        return "AttendanceResponse{" +
                "status='" + status + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", msg='" + msg + '\'' +
                ", manualentryRecord=" + manualentryRecord +
                ", wrongdates=" + wrongdates +
                '}';
    }
}
