/*
 * Holds the status, an error text and the list of ForwardDesignationNames decoded from the
 * forwardDesignationNames array. All three fields are public and also have accessors.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Designations a grievance can be forwarded to.
 */
public class DesignationDataResponse {

    @SerializedName("status")
    public String status;
    /**
     * Null when the reply omits the key. Each array element becomes one ForwardDesignationNames.
     */
    @SerializedName("forwardDesignationNames")
    public List<ForwardDesignationNames> forwardDesignationNames;
    /**
     * The error_msg key lands in errorMessage, so the Java name differs from the JSON name.
     */
    @SerializedName("error_msg")
    public String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ForwardDesignationNames> getForwardDesignationNames() {
        return forwardDesignationNames;
    }

    public void setForwardDesignationNames(List<ForwardDesignationNames> forwardDesignationNames) {
        this.forwardDesignationNames = forwardDesignationNames;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
