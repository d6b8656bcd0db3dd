/*
 * Describes one attendance entry for upload: date, in and out times, status, location, device
 * details and app version, all kept as strings. Gson writes each field under the key in its
 * annotation, which matches the field name, so "Olat" and "Olng" keep their capital letter in the
 * JSON. The constructor fills all nineteen fields at once, and the getters and setters read or
 * replace them one at a time. AddAttendance carries a list of these objects.
 */
package com.mibetec.evidyavahini.request.attendance_upload;

import com.google.gson.annotations.SerializedName;

public class Attendance {

    /**
     * The id is an opaque string; nothing here checks that it is unique within a batch.
     */
    @SerializedName("id")
    String id;

    @SerializedName("date")
    String date;

    /**
     * in_time and out_time are free text; no format is enforced, and nothing checks that out_time
     * falls after in_time.
     */
    @SerializedName("in_time")
    String in_time;

    @SerializedName("out_time")
    String out_time;

    /**
     * Status, medium and mode are three separate strings with no allowed values enforced, so a
     * typo is sent as it stands.
     */
    @SerializedName("attendance_status")
    String  attendance_status;

    @SerializedName("attendance_medium")
    String attendance_medium;

    /**
     * lat and lng are strings, so any number format the caller picks is passed through; a default
     * Gson instance leaves a null field out of the JSON entirely.
     */
    @SerializedName("lat")
    String lat;

    @SerializedName("lng")
    String lng;

    @SerializedName("attendance_mode")
    String attendance_mode;

    /**
     * Model, OS version and device name are recorded per entry, so each record in a batch carries
     * its own copy.
     */
    @SerializedName("device_model")
    String device_model;

    @SerializedName("os_version")
    String os_version;

    @SerializedName("device_name")
    String device_name;

    /**
     * The remark may be empty; nothing here requires it.
     */
    @SerializedName("remark")
    String remark;

    /**
     * The accuracy is a string rather than a number, so "12.5" is sent as text, not as 12.5.
     */
    @SerializedName("accuracy")
    String accuracy;

    @SerializedName("online_status")
    String online_status;

    /**
     * Olat and Olng are stored apart from lat and lng and use capitalised keys.
     */
    @SerializedName("Olat")
    String Olat;

    @SerializedName("Olng")
    String Olng;

    /**
     * versionCode is a string, so a code of 12 is sent as "12", not as a JSON number.
     */
    @SerializedName("versionCode")
    String versionCode;

    @SerializedName("versionName")
    String versionName;

    /**
     * Argument order matters: every parameter is a String, so swapping two of them, such as lat
     * with lng or in_time with out_time, still compiles but sends wrong data.
     */
    public Attendance(String id, String date, String in_time, String out_time, String attendance_status,
                      String attendance_medium, String lat, String lng, String attendance_mode,
                      String device_model, String os_version, String device_name, String remark,
                      String accuracy, String online_status, String olat, String olng, String versionCode, String versionName) {
        this.id = id;
        this.date = date;
        this.in_time = in_time;
        this.out_time = out_time;
        this.attendance_status = attendance_status;
        this.attendance_medium = attendance_medium;
        this.lat = lat;
        this.lng = lng;
        this.attendance_mode = attendance_mode;
        this.device_model = device_model;
        this.os_version = os_version;
        this.device_name = device_name;
        this.remark = remark;
        this.accuracy = accuracy;
        this.online_status = online_status;
        // Needs no "this." because the fields Olat and Olng differ in case from the parameters
        // olat and olng.
        Olat = olat;
        Olng = olng;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getAttendance_status() {
        return attendance_status;
    }

    public void setAttendance_status(String attendance_status) {
        this.attendance_status = attendance_status;
    }

    public String getAttendance_medium() {
        return attendance_medium;
    }

    public void setAttendance_medium(String attendance_medium) {
        this.attendance_medium = attendance_medium;
    }

    public String getAttendance_mode() {
        return attendance_mode;
    }

    public void setAttendance_mode(String attendance_mode) {
        this.attendance_mode = attendance_mode;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getOnline_status() {
        return online_status;
    }

    public void setOnline_status(String online_status) {
        this.online_status = online_status;
    }

    /**
     * Returns the capitalised Olat field that was set from the constructor's olat argument.
     */
    public String getOlat() {
        return Olat;
    }

    public void setOlat(String olat) {
        Olat = olat;
    }

    public String getOlng() {
        return Olng;
    }

    public void setOlng(String olng) {
        Olng = olng;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
