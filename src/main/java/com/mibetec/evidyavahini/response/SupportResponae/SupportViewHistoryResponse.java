/*
 * Holds the decoded reply of a support-history request in three public fields. Gson fills them
 * from the JSON keys named in the annotations, and the getters and setters read and write the same
 * fields.
 */
package com.mibetec.evidyavahini.response.SupportResponae;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Action history of one support ticket.
 */
public class SupportViewHistoryResponse {

    @SerializedName("status")
    public String status;
    /**
     * Null when the reply has no actionHistorySupport key, and empty when that key holds an empty
     * array.
     */
    @SerializedName("actionHistorySupport")
    public List<ActionHistorySupport> actionHistorySupport;
    /**
     * Null when the reply carries no error text.
     */
    @SerializedName("error_msg")
    public String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ActionHistorySupport> getActionHistorySupport() {
        return actionHistorySupport;
    }

    public void setActionHistorySupport(List<ActionHistorySupport> actionHistorySupport) {
        this.actionHistorySupport = actionHistorySupport;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

}
