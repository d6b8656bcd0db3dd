/*
 * Holds a method value and a teacher ID set through the constructor.
 */
package com.mibetec.evidyavahini.request.OTP;

@SuppressWarnings("unused")
public class MPINRequest {
    String method, teacherId;

    public MPINRequest(String method, String teacherId) {
        this.method = method;
        this.teacherId = teacherId;
    }
}
