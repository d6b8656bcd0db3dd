/*
 * Carries a method value and a school Udise code for a school forgot-password request.
 */
package com.mibetec.evidyavahini.request.changepassword;

public class ForgotSchoolPassword {
    String method;
    String schoolUdiseCode;

    public ForgotSchoolPassword(String method, String schoolUdiseCode) {
        this.method = method;
        this.schoolUdiseCode = schoolUdiseCode;
    }
}
