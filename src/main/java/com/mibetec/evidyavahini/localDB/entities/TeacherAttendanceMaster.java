/*
 * Carries one attendance record for a teacher: date, teacher id and name, status, in and out
 * times, the medium used, strLatLng and strOutLatLng, sync status, school and area identifiers,
 * user type, device details, remark, accuracy and online status. Every value is a String stored as
 * passed. The only non-String field is the private int id, which the constructor leaves at 0 until
 * setId runs. The other fields have package access, so code in the same package can change them
 * without the setters. Getters and setters check nothing and return exactly what was stored.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class TeacherAttendanceMaster {
    private int id;
    String strDate;
    String strid;
    String teacher_name;
    String attendance_status;
    String in_time;
    String out_time;
    String attendance_taken_medium;
    /**
     * strLatLng and strOutLatLng are each one String. Nothing here splits, parses or validates
     * them, so their text format is set entirely by whoever builds the object.
     */
    String strLatLng;
    String strSyncStatus;
    /**
     * Ten fields are declared on one line. Despite the int and vch prefixes they are all Strings,
     * so no value is parsed or range-checked in this class.
     */
    String strOutLatLng, user_type, intSchoolId, intDistId, intBlockId, intClusterId, intSchoolManagement, vchUdiseCode, intDIETId, vchDIETCode;

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getIntDistId() {
        return intDistId;
    }

    public void setIntDistId(String intDistId) {
        this.intDistId = intDistId;
    }

    public String getIntBlockId() {
        return intBlockId;
    }

    public void setIntBlockId(String intBlockId) {
        this.intBlockId = intBlockId;
    }

    public String getIntClusterId() {
        return intClusterId;
    }

    public void setIntClusterId(String intClusterId) {
        this.intClusterId = intClusterId;
    }

    public String getIntSchoolManagement() {
        return intSchoolManagement;
    }

    public void setIntSchoolManagement(String intSchoolManagement) {
        this.intSchoolManagement = intSchoolManagement;
    }

    public String getVchUdiseCode() {
        return vchUdiseCode;
    }

    public void setVchUdiseCode(String vchUdiseCode) {
        this.vchUdiseCode = vchUdiseCode;
    }

    public String getIntDIETId() {
        return intDIETId;
    }

    public void setIntDIETId(String intDIETId) {
        this.intDIETId = intDIETId;
    }

    public String getVchDIETCode() {
        return vchDIETCode;
    }

    public void setVchDIETCode(String vchDIETCode) {
        this.vchDIETCode = vchDIETCode;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
    /**
     * These six fields are declared after the accessors but are still set by the constructor from
     * its last six arguments, in the same order as they are declared here.
     */
    String device_model;
    String os_version;
    String device_name;
    String remark;
    String accuracy;
    String online_status;

    /**
     * Takes twenty-five positional String arguments, assigned one-to-one in order, so swapping two
     * compiles without error. Here intSchoolId comes before the district, block and cluster ids,
     * and vchUdiseCode comes before intDIETId and vchDIETCode. TeacherList's constructor uses a
     * different order, so arguments cannot be copied between the two calls unchanged.
     */
    public TeacherAttendanceMaster(String strDate, String strid, String teacher_name, String attendance_status, String in_time, String out_time, String attendance_taken_medium, String strLatLng, String strSyncStatus, String strOutLatLng, String user_type, String intSchoolId, String intDistId, String intBlockId, String intClusterId, String intSchoolManagement, String vchUdiseCode, String intDIETId, String vchDIETCode,
                                   String device_model, String os_version, String device_name, String remark, String accuracy, String online_status) {
        // Each assignment copies a reference only. A null argument is stored as null, and the
        // matching getter later returns it unchanged.
        this.strDate = strDate;
        this.strid = strid;
        this.teacher_name = teacher_name;
        this.attendance_status = attendance_status;
        this.in_time = in_time;
        this.out_time = out_time;
        this.attendance_taken_medium = attendance_taken_medium;
        this.strLatLng = strLatLng;
        this.strSyncStatus = strSyncStatus;
        this.strOutLatLng = strOutLatLng;

        this.user_type = user_type;
        this.intSchoolId = intSchoolId;
        this.intDistId = intDistId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.intSchoolManagement = intSchoolManagement;
        this.vchUdiseCode = vchUdiseCode;
        this.intDIETId = intDIETId;
        this.vchDIETCode = vchDIETCode;
        this.device_model = device_model;
        this.os_version = os_version;
        this.device_name = device_name;
        this.remark = remark;
        this.accuracy = accuracy;
        this.online_status = online_status;
    }

    public int getId() {
        return id;
    }

    /**
     * No check is made, so duplicate or negative ids are accepted, and the new value replaces
     * whatever was there.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getStrid() {
        return strid;
    }

    public void setStrid(String strid) {
        this.strid = strid;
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

    public String getStrDate() {
        return strDate;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }

    /**
     * strSyncStatus is a free String. This class defines no allowed values and never changes it on
     * its own, so only callers move it from one value to another.
     */
    public String getStrSyncStatus() {
        return strSyncStatus;
    }

    public void setStrSyncStatus(String strSyncStatus) {
        this.strSyncStatus = strSyncStatus;
    }

    public String getStrLatLng() {
        return strLatLng;
    }

    public void setStrLatLng(String strLatLng) {
        this.strLatLng = strLatLng;
    }

    public String getStrOutLatLng() {
        return strOutLatLng;
    }

    public void setStrOutLatLng(String strOutLatLng) {
        this.strOutLatLng = strOutLatLng;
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

    /**
     * accuracy is held as text, not a number, so any conversion for comparison must happen outside
     * this class.
     */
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
}
