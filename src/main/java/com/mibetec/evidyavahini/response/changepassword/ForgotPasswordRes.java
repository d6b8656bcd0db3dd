/*
 * Holds the status, error text and data string of a forgot-password reply, each decoded by Gson
 * through its annotated key.
 */
package com.mibetec.evidyavahini.response.changepassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of forgotPassword and forgotSchoolPassword. */
public class ForgotPasswordRes {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Public while the other fields are private. It maps the error_msg key to errorMessage.
     */
    @SerializedName("error_msg")
    @Expose
    public String errorMessage;
    /**
     * Kept as plain text, and null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private String data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
