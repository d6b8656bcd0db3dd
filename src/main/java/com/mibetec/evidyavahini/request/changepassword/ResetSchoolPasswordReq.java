/*
 * Carries a school's password reset: a method value, the new password with its confirmation, and
 * the school Udise code, all set once through the constructor.
 */
package com.mibetec.evidyavahini.request.changepassword;

public class ResetSchoolPasswordReq {
    String method;
    String password;
    String confirmPwd;
    String schoolUdiseCode;

    public ResetSchoolPasswordReq(String method, String password, String confirmPwd, String schoolUdiseCode) {
        this.method = method;
        this.password = password;
        this.confirmPwd = confirmPwd;
        this.schoolUdiseCode = schoolUdiseCode;
    }
}
