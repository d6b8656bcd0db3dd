/*
 * The reply's status, "error_msg" and a "userData" list of UserDataNonTeaching entries land in
 * private fields.
 */
package com.mibetec.evidyavahini.response.non_teaching;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** Reply of nonTeacherLogin: the signed-in staff member. */
public class NonTeacherLoginRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * This is declared as a list of the same element type GenerateMPINRes uses, so both replies
     * share one user record shape. It is null when the key is absent.
     */
    @SerializedName("userData")
    @Expose
    private ArrayList<UserDataNonTeaching> userData;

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

    public ArrayList<UserDataNonTeaching> getUserData() {
        return userData;
    }

    public void setUserData(ArrayList<UserDataNonTeaching> userData) {
        this.userData = userData;
    }
}
