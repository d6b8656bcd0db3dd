/*
 * Carries a school's OTP check: a method value, the school Udise code and the entered OTP, all set
 * once in the constructor.
 */
package com.mibetec.evidyavahini.request.changepassword;

public class VerifySchoolOTPReq {
    String method;
    String schoolUdiseCode;
    String otp;

    public VerifySchoolOTPReq(String method, String schoolUdiseCode, String otp) {
        this.method = method;
        this.schoolUdiseCode = schoolUdiseCode;
        this.otp = otp;
    }
}
