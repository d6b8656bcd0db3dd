/*
 * Holds the status, an error text and a list of ForwardOfficerNames decoded from the
 * forwardOfficerNames array. Gson fills the public fields, and the accessors read the same values.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Officers of a designation, for forwarding.
 */
public class AuthorityDataResponse {

    @SerializedName("status")
    public String status;
    /**
     * No default is assigned, so callers must handle null as well as an empty list.
     */
    @SerializedName("forwardOfficerNames")
    public List<ForwardOfficerNames> forwardOfficerNames;
    @SerializedName("error_msg")
    public String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ForwardOfficerNames> getForwardOfficerNames() {
        return forwardOfficerNames;
    }

    public void setForwardOfficerNames(List<ForwardOfficerNames> forwardOfficerNames) {
        this.forwardOfficerNames = forwardOfficerNames;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
