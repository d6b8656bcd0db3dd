/*
 * Carries an officer's OTP check: a method value, user type, user id and the entered OTP, all
 * fixed at construction because there are no setters.
 */
package com.mibetec.evidyavahini.request.changepassword;

public class VerifyOfficerOTPReq {
    String method;
    String userType;
    String user_id;
    String otp;

    public VerifyOfficerOTPReq(String method, String userType, String user_id, String otp) {
        this.method = method;
        this.userType = userType;
        this.user_id = user_id;
        this.otp = otp;
    }
}
