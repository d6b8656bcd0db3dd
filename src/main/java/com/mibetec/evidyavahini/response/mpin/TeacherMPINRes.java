/*
 * Gson maps status, "error_msg" and one MPINData object under "data" onto three private fields.
 */
package com.mibetec.evidyavahini.response.mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of checkTeacherMpin: whether the teacher has set an MPIN (intMPinStatus "1") and the mobile number. */
public class TeacherMPINRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * This is a single object, not a list, and is null when "data" is missing.
     */
    @SerializedName("data")
    @Expose
    private MPINData data;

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

    public MPINData getData() {
        return data;
    }

    public void setData(MPINData data) {
        this.data = data;
    }
}
