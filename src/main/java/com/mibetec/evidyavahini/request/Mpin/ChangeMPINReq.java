/*
 * Holds a method value and a teacher ID given to its constructor.
 */
package com.mibetec.evidyavahini.request.Mpin;

public class ChangeMPINReq {
    String method, teacherId;

    public ChangeMPINReq(String method, String teacherId) {
        this.method = method;
        this.teacherId = teacherId;
    }
}
