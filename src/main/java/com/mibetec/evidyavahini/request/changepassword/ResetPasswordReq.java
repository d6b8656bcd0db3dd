/*
 * Carries a user's password reset: a method value, the user id, and the new password with its
 * confirmation, all set once in the constructor.
 */
package com.mibetec.evidyavahini.request.changepassword;

public class ResetPasswordReq {

    String method ;

    String user_id;
    String password;
    String confirmPwd;

    public ResetPasswordReq(String method, String user_id, String password, String confirmPwd) {
        this.method = method;
        this.user_id = user_id;
        this.password = password;
        this.confirmPwd = confirmPwd;
    }

}
