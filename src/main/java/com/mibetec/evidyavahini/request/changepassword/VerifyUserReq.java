/*
 * Carries only a method value and a user id, both set once in the constructor.
 */
package com.mibetec.evidyavahini.request.changepassword;

public class VerifyUserReq {
    String method ;
    String user_id ;

    public VerifyUserReq(String method, String user_id) {
        this.method = method;
        this.user_id = user_id;
    }
}
