/*
 * Holds a reply as three package-private Strings: status, a "msg" text and an "error_msg" text, so
 * whichever message key the server sends is kept.
 */
package com.mibetec.evidyavahini.response;

import com.google.gson.annotations.SerializedName;

public class StudentAttendanceResponse {
    @SerializedName("status")
    String status;
    /**
     * Both message keys are mapped, so a reply may fill either one, both or neither.
     */
    @SerializedName("msg")
    String msg;
    @SerializedName("error_msg")
    String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
}
