/*
 * The overall status, the complaint action status and a message under the key "error_msg" are read
 * as three strings into the public fields.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an action on a grievance (also used when sharing learning material).
 */
public class TakeActionResponse {

    @SerializedName("status")
    public String status;
    /**
     * complaintActionStatus is a separate value from status. The two come from different keys, and
     * neither is checked here.
     */
    @SerializedName("complaintActionStatus")
    public String complaintActionStatus;
    @SerializedName("error_msg")
    public String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getComplaintActionStatus() {
        return complaintActionStatus;
    }

    public void setComplaintActionStatus(String complaintActionStatus) {
        this.complaintActionStatus = complaintActionStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
