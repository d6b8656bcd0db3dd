/*
 * Gson fills this reply from JSON by the keys in @SerializedName. The class has no constructor, so
 * a key missing from the reply leaves its field null.
 */
package com.mibetec.evidyavahini.request.teachermaster;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** Reply of teacherBiometricData: the fingerprint data kept for each teacher. */
public class TeacherBiometricDataRes {
    /**
     * status and error_msg are kept as the text sent; nothing here parses or checks them.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * A reply without this key gives null rather than an empty list, so check for null before
     * iterating.
     */
    @SerializedName("teacherBiometricInfo")
    @Expose
    private ArrayList<TeacherBioData> teacherBiometricInfo;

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

    public ArrayList<TeacherBioData> getTeacherBiometricInfo() {
        return teacherBiometricInfo;
    }

    public void setTeacherBiometricInfo(ArrayList<TeacherBioData> teacherBiometricInfo) {
        this.teacherBiometricInfo = teacherBiometricInfo;
    }
}
