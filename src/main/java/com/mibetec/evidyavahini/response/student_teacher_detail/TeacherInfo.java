/*
 * Holds one teacher's record from the JSON response, including the biometric templates in
 * biometric_data, with each field filled by Gson through its @SerializedName key. The class has no
 * no-argument constructor, so Gson creates instances without running the constructor and sets the
 * fields directly; the constructor serves only code that builds a TeacherInfo by hand. All flags
 * and counts are Strings, so callers compare or parse them themselves.
 */
package com.mibetec.evidyavahini.response.student_teacher_detail;

import com.mibetec.evidyavahini.request.TeacherEnrollment.Template;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeacherInfo {
    /**
     * Every parameter is a String, so passing two of them in the wrong order still compiles and
     * silently swaps fields. The order here is id, name, mobile, email, Deg, manual_count,
     * intTeacherType, employeeId, then the three bit flags, which differs from the field order
     * below. biometric_data is not a parameter, so an object built this way has null
     * biometric_data until setBiometric_data is called.
     */
    public TeacherInfo(String teacher_id, String teacher_name, String teacher_mobile, String teacher_email, String teacher_Deg, String manual_count, String intTeacherType, String employeeId, String bitBiomatrixStatus, String bitManualAttendPermission, String bitExecuseBioAttendance) {
        this.teacher_id = teacher_id;
        this.teacher_name = teacher_name;
        this.teacher_mobile = teacher_mobile;
        this.teacher_email = teacher_email;
        this.teacher_Deg = teacher_Deg;
        this.manual_count = manual_count;
        this.intTeacherType = intTeacherType;
        this.employeeId = employeeId;
        this.bitBiomatrixStatus = bitBiomatrixStatus;
        this.bitManualAttendPermission = bitManualAttendPermission;
        this.bitExecuseBioAttendance = bitExecuseBioAttendance;
    }

    /**
     * The bit-prefixed values are kept exactly as the server sends them; nothing here converts
     * them to boolean, so callers decide which text counts as set.
     */
    @SerializedName("bitExecuseBioAttendance")
    String bitExecuseBioAttendance;

    @SerializedName("bitManualAttendPermission")
    String bitManualAttendPermission;
    @SerializedName("teacher_Id")
    String teacher_id;
    @SerializedName("teacher_Name")
    String teacher_name;
    @SerializedName("teacher_Mobile")
    String teacher_mobile;
    @SerializedName("teacher_Email")
    String teacher_email;
    /**
     * Each element is a Template parsed from the biometric_data array, and the list is null when
     * the key is absent. The getter returns the stored list itself, so changes made through it
     * alter this object.
     */
    @SerializedName("biometric_data")
    ArrayList<Template> biometric_data;
    @SerializedName("teacher_Deg")
    String teacher_Deg;
    @SerializedName("manual_count")
    String manual_count;
    @SerializedName("employeeId")
    String employeeId;
    @SerializedName("bitBiomatrixStatus")
    String bitBiomatrixStatus;
    @SerializedName("intTeacherType")
    String intTeacherType;

    public String getBitExecuseBioAttendance() {
        return bitExecuseBioAttendance;
    }

    public void setBitExecuseBioAttendance(String bitExecuseBioAttendance) {
        this.bitExecuseBioAttendance = bitExecuseBioAttendance;
    }

    public String getBitManualAttendPermission() {
        return bitManualAttendPermission;
    }

    public void setBitManualAttendPermission(String bitManualAttendPermission) {
        this.bitManualAttendPermission = bitManualAttendPermission;
    }


    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }


    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_mobile() {
        return teacher_mobile;
    }

    public void setTeacher_mobile(String teacher_mobile) {
        this.teacher_mobile = teacher_mobile;
    }

    public String getTeacher_email() {
        return teacher_email;
    }

    public void setTeacher_email(String teacher_email) {
        this.teacher_email = teacher_email;
    }

    public ArrayList<Template> getBiometric_data() {
        return biometric_data;
    }

    public void setBiometric_data(ArrayList<Template> biometric_data) {
        this.biometric_data = biometric_data;
    }

    public String getTeacher_Deg() {
        return teacher_Deg;
    }

    public void setTeacher_Deg(String teacher_Deg) {
        this.teacher_Deg = teacher_Deg;
    }

    public String getManual_count() {
        return manual_count;
    }

    public void setManual_count(String manual_count) {
        this.manual_count = manual_count;
    }

    public String getBitBiomatrixStatus() {
        return bitBiomatrixStatus;
    }

    public void setBitBiomatrixStatus(String bitBiomatrixStatus) {
        this.bitBiomatrixStatus = bitBiomatrixStatus;
    }




    public String getIntTeacherType() {
        return intTeacherType;
    }

    public void setIntTeacherType(String intTeacherType) {
        this.intTeacherType = intTeacherType;
    }


}
