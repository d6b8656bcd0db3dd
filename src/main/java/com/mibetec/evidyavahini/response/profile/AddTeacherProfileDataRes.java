/*
 * Gson reads the reply's status and "error_msg" text into two private @Expose fields, and nothing
 * else from the body is kept.
 */
package com.mibetec.evidyavahini.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddTeacherProfileDataRes {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key "error_msg" keeps its underscore, matching the field name.
     */
    @SerializedName("error_msg")
    @Expose
    private String error_msg;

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
