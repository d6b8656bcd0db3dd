/*
 * Carries a school forgot-password request: a method value, school Udise code, send mode, email id
 * and mobile number.
 */
package com.mibetec.evidyavahini.request.changepassword;

public class ForgotSchoolPasswordReq {
    String method;
    String schoolUdiseCode;
    String sendMode;

    public ForgotSchoolPasswordReq(String method, String schoolUdiseCode, String sendMode, String emailId, String mobileNo) {
        this.method = method;
        this.schoolUdiseCode = schoolUdiseCode;
        this.sendMode = sendMode;
        this.emailId = emailId;
        this.mobileNo = mobileNo;
    }

    /**
     * These two fields are declared after the constructor, but they have no initialisers, so the
     * constructor's assignments still hold.
     */
    String emailId;
    String mobileNo;
}
