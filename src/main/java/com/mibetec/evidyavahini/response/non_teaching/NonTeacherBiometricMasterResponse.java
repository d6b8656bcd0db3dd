/*
 * Status, "error_msg" and a "teacherData" list of NonTeacherInfoById rows are mapped onto private
 * fields.
 */
package com.mibetec.evidyavahini.response.non_teaching;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * teacherData holds one row per staff member asked for, with the fingerprint templates the server keeps.
 */
public class NonTeacherBiometricMasterResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * The key reads "teacherData" though the element type is NonTeacherInfoById. Each row's
     * teacherId ties its templates to one staff member, and the list is null if the key is absent.
     */
    @SerializedName("teacherData")
    @Expose
    private ArrayList<NonTeacherInfoById> teacherData;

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

    public ArrayList<NonTeacherInfoById> getTeacherData() {
        return teacherData;
    }

    public void setTeacherData(ArrayList<NonTeacherInfoById> teacherData) {
        this.teacherData = teacherData;
    }

}
