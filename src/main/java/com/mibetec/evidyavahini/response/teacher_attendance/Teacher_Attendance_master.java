/*
 * Holds eight String fields, each tied by @SerializedName to a JSON key with the same spelling,
 * with plain getters and setters.
 */
package com.mibetec.evidyavahini.response.teacher_attendance;

import com.google.gson.annotations.SerializedName;

/**
 * One teacher's attendance on the requested date, as the server holds it.
 */
public class Teacher_Attendance_master {
    @SerializedName("id")
    String id;
    @SerializedName("teacher_name")
    String teacher_name;
    @SerializedName("attendance_status")
    String attendance_status;
    /**
     * In and out times stay as text; nothing here parses them, so any format the reply uses passes
     * through unchanged.
     */
    @SerializedName("in_time")
    String in_time;
    @SerializedName("out_time")
    String out_time;
    /**
     * Held as free text; nothing here limits it to a fixed set of values.
     */
    @SerializedName("attendance_taken_medium")
    String attendance_taken_medium;
    /**
     * The latlng value is one String; nothing here splits or checks it.
     */
    @SerializedName("latlng")
    String latlng;
    /**
     * A count held as a String; parse it before doing arithmetic, and expect null when the key was
     * absent.
     */
    @SerializedName("manual_count")
    String manual_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getAttendance_status() {
        return attendance_status;
    }

    public void setAttendance_status(String attendance_status) {
        this.attendance_status = attendance_status;
    }

    public String getIn_time() {
        return in_time;
    }

    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public String getOut_time() {
        return out_time;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public String getAttendance_taken_medium() {
        return attendance_taken_medium;
    }

    public void setAttendance_taken_medium(String attendance_taken_medium) {
        this.attendance_taken_medium = attendance_taken_medium;
    }

    public String getLatlng() {
        return latlng;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

    public String getManual_count() {
        return manual_count;
    }

    public void setManual_count(String manual_count) {
        this.manual_count = manual_count;
    }
}
