/*
 * Gson maps status, "error_msg" and a "nonTeacherInfo" list of NonTeacherInfo entries onto private
 * fields.
 */
package com.mibetec.evidyavahini.response.non_teaching;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The non-teaching staff of one school (by UDISE code).
 */
public class NonTeacherDetailsByUdiseCodeResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * The getter returns this list itself, so sorting or filtering it in a caller changes the
     * stored reply. It is null when the key is absent.
     */
    @SerializedName("nonTeacherInfo")
    @Expose
    private ArrayList<NonTeacherInfo> nonTeacherInfo;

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

    public ArrayList<NonTeacherInfo> getNonTeacherInfo() {
        return nonTeacherInfo;
    }

    public void setNonTeacherInfo(ArrayList<NonTeacherInfo> nonTeacherInfo) {
        this.nonTeacherInfo = nonTeacherInfo;
    }

}
