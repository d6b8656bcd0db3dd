/*
 * Gson maps status, "error_msg" and one TeacherUserData object under "userData" onto private
 * fields.
 */
package com.mibetec.evidyavahini.response.mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of teacherLoginnew: the signed-in teacher. */
public class TeacherRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * This is a single object here, unlike the userData lists in GenerateMPINRes and
     * NonTeacherLoginRes. It is null when the key is missing.
     */
    @SerializedName("userData")
    @Expose
    private TeacherUserData userData;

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

    public TeacherUserData getUserData() {
        return userData;
    }

    public void setUserData(TeacherUserData userData) {
        this.userData = userData;
    }
}
