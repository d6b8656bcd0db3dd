/*
 * Holds the status, the complaint id and the error text, each a public string that Gson sets from
 * its annotated key.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a posted grievance: the new complaint number and the server message.
 */
public class ComplaintSuccessResponse {

    @SerializedName("status")
    public String status;
    /**
     * Kept as text. Gson also reads a numeric JSON value into this string field.
     */
    @SerializedName("complaintId")
    public String complaintId;
    @SerializedName("error_msg")
    public String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
