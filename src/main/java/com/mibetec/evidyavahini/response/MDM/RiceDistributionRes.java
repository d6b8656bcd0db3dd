package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the six rice, cooking cost and food packet distribution calls.
 */
public class RiceDistributionRes {

    @SerializedName("status") String status;
    @SerializedName("msg") String msg;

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
