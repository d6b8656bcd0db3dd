/*
 * Carries a method name, a non-teacher id and a txtMPIN value as strings for a non-teacher login
 * request.
 */
package com.mibetec.evidyavahini.request.non_teaching;

public class NonTeacherLoginReq {

    String method;
    String nonTeacherId;
    String txtMPIN;

    public NonTeacherLoginReq(String method, String nonTeacherId, String txtMPIN) {
        this.method = method;
        this.nonTeacherId = nonTeacherId;
        this.txtMPIN = txtMPIN;
    }
}
