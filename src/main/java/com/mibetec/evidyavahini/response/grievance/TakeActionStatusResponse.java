/*
 * Gson maps the reply's status, a list of StatusTakeAction choices and its "error_msg" text onto
 * these fields.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Statuses allowed for the next action.
 */
public class TakeActionStatusResponse {

    @SerializedName("status")
    public String status;
    /**
     * Each entry is an id and name pair. The list is null, not empty, when the key is missing, so
     * test for null before iterating.
     */
    @SerializedName("statusTakeAction")
    public List<StatusTakeAction> statusTakeAction;
    @SerializedName("error_msg")
    public String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<StatusTakeAction> getStatusTakeAction() {
        return statusTakeAction;
    }

    public void setStatusTakeAction(List<StatusTakeAction> statusTakeAction) {
        this.statusTakeAction = statusTakeAction;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
