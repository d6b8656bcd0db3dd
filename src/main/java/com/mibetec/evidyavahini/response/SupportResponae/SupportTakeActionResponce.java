/*
 * Holds an action reply as three public Strings: the call status, a separate action status and an
 * error message.
 */
package com.mibetec.evidyavahini.response.SupportResponae;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an action on a support ticket.
 */
public class SupportTakeActionResponce {

    @SerializedName("status")
    public String status;
    /**
     * A second status next to "status"; Gson decodes the two independently, so one can be set
     * while the other is null.
     */
    @SerializedName("supportActionStatus")
    public String supportActionStatus;
    @SerializedName("error_msg")
    public String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupportActionStatus() {
        return supportActionStatus;
    }

    public void setSupportActionStatus(String supportActionStatus) {
        this.supportActionStatus = supportActionStatus;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

}
