/*
 * The reply's status and a "msg" text, not "error_msg", are read into two private fields marked
 * @Expose.
 */
package com.mibetec.evidyavahini.response.non_teaching;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NonTeacherEnrollResponse {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The message key here is "msg", so a reply that only sends "error_msg" leaves this null.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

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

}
