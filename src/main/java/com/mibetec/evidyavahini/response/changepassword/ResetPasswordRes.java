/*
 * Holds the status and error text of a password reset. Gson fills them from the status and
 * error_msg keys.
 */
package com.mibetec.evidyavahini.response.changepassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of resetOfficerForgotPwd and resetSchoolForgotPwd. */
public class ResetPasswordRes {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The only public field here, so it can be read without the getter. The annotation ties it to
     * the error_msg key.
     */
    @SerializedName("error_msg")
    @Expose
    public String errorMessage;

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
}
