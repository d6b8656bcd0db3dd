package com.mibetec.evidyavahini.response.learningMaterial;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a vote, a feedback or a download count on learning material.
 */
public class FeedbackRess {

    @SerializedName("status")
    public String status;
    @SerializedName("error_msg")
    public String error_msg;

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
