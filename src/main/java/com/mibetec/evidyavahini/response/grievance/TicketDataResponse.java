/*
 * The reply's status, a list of SupportTicketNo entries and the "error_msg" text are mapped onto
 * these public fields.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's support tickets.
 */
public class TicketDataResponse {

    @SerializedName("status")
    public String status;
    @SerializedName("supportTicketNo")
    public List<SupportTicketNo> supportTicketNo;
    @SerializedName("error_msg")
    public String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the list field itself, so edits made by a caller change this object. It returns null
     * when the reply had no "supportTicketNo" key.
     */
    public List<SupportTicketNo> getSupportTicketNo() {
        return supportTicketNo;
    }

    public void setSupportTicketNo(List<SupportTicketNo> supportTicketNo) {
        this.supportTicketNo = supportTicketNo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
