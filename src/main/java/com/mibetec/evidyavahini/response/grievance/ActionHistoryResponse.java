/*
 * Holds the status, a list of ComplaintActionHistory entries and an error text. These are public
 * fields that Gson sets from the annotated keys, and they can also be reached through accessors.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Action history of one grievance.
 */
public class ActionHistoryResponse {

    @SerializedName("status")
    public String status;
    /**
     * Null when the complaintActionHistory key is absent, and empty for an empty array.
     */
    @SerializedName("complaintActionHistory")
    public List<ComplaintActionHistory> complaintActionHistory;
    /**
     * Reads the error_msg key into a field named errorMessage.
     */
    @SerializedName("error_msg")
    public String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ComplaintActionHistory> getComplaintActionHistory() {
        return complaintActionHistory;
    }

    public void setComplaintActionHistory(List<ComplaintActionHistory> complaintActionHistory) {
        this.complaintActionHistory = complaintActionHistory;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
