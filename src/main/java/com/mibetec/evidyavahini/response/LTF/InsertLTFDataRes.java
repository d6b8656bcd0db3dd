/*
 * Reply with three text fields, status, error_msg and success_msg. Gson fills each from its key
 * and leaves it null when the key is absent.
 */
package com.mibetec.evidyavahini.response.LTF;

import com.google.gson.annotations.SerializedName;

public class InsertLTFDataRes {

    @SerializedName("status")
    private String status;

    @SerializedName("error_msg")
    private String error_msg;

    @SerializedName("success_msg")
    private String success_msg;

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

    public String getSuccess_msg() {
        return success_msg;
    }

    public void setSuccess_msg(String success_msg) {
        this.success_msg = success_msg;
    }

}
