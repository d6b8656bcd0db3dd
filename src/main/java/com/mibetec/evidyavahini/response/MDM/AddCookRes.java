package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of addCookSalary, addCookProfile, relieveCook and addRiceLoan: a status text compared
 * with AppCommon.success and a message shown either way.
 */
public class AddCookRes {

    @SerializedName("status") String status;
    @SerializedName("error_msg") String error_msg;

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
}
