/*
 * Holds a certification-details reply: status, an error message and a list of
 * BlkCertificateDetails decoded from the details array. Gson sets all three through the annotated
 * keys.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BlkCertificationDetailsRes {

    @SerializedName("status")
    private String status;

    /**
     * The JSON key is error_msg, but the field and accessors use errorMessage, and only the
     * annotation links the two.
     */
    @SerializedName("error_msg")
    private String errorMessage;

    @SerializedName("details")
    private List<BlkCertificateDetails> details;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<BlkCertificateDetails> getDetails() {
        return details;
    }

    public void setDetails(List<BlkCertificateDetails> details) {
        this.details = details;
    }

}
