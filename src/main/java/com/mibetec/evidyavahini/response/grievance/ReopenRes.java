package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a reopen or recall; error_msg carries the message shown on success too.
 */
public class ReopenRes {

    @SerializedName("status")
    public String status;
    @SerializedName("error_msg")
    public String errorMessage;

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

}
