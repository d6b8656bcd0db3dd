/*
 * Maps a reply as a public String status, a list of SupportType entries and an error message.
 */
package com.mibetec.evidyavahini.response.SupportResponae;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Support types for a new ticket (method supportPriority).
 */
public class AddTicketDataResponse {

    @SerializedName("status")
    public String status;
    /**
     * The Java name supporttype differs in case from the key "supportType", so only the annotation
     * links the two; the field is null if the key is absent.
     */
    @SerializedName("supportType")
    public List<SupportType> supporttype;
    @SerializedName("error_msg")
    public String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SupportType> getSupporttype() {
        return supporttype;
    }

    public void setSupporttype(List<SupportType> supporttype) {
        this.supporttype = supporttype;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

}
