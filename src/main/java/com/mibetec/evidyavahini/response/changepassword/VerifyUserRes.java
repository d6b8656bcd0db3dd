/*
 * Holds the user verification reply: status, the error text and the contact details returned for
 * the user. Gson decodes each one through its annotated key.
 */
package com.mibetec.evidyavahini.response.changepassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of verifyUser and verifySchoolUser: where an OTP can be sent. */
public class VerifyUserRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    public String errorMessage;
    /**
     * Null when the reply has no emailID key, so check it before use.
     */
    @SerializedName("emailID")
    @Expose
    private String emailID;
    /**
     * Kept as a string, so the number comes through exactly as sent, including any leading zeros
     * or formatting.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;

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

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
