/*
 * Gson maps a reply holding a status, a list of ComplaintResult entries and an error message onto
 * these three public fields.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Grievance counts by status, in the order the dashboard cards read them.
 */
public class GrievanceDashboardResponse {

    @SerializedName("status")
    public String status;
    @SerializedName("complaintResult")
    public List<ComplaintResult> complaintResult;
    /**
     * The key is "error_msg" while the field is errorMessage, so only the key has to match the
     * server.
     */
    @SerializedName("error_msg")
    public String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Hands back the stored list itself, not a copy, or null when the key was absent.
     */
    public List<ComplaintResult> getComplaintResult() {
        return complaintResult;
    }

    public void setComplaintResult(List<ComplaintResult> complaintResult) {
        this.complaintResult = complaintResult;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
