/*
 * Carries a user's forgot-password request: a method value, user type, user id and mode type, all
 * fixed at construction because there are no setters.
 */
package com.mibetec.evidyavahini.request.changepassword;

public class ForgotPasswordReq {

    String method;

    String userType;
    String user_id ;
    String mode_type;

    public ForgotPasswordReq(String method, String userType, String user_id, String mode_type) {
        this.method = method;
        this.userType = userType;
        this.user_id = user_id;
        this.mode_type = mode_type;
    }

}
