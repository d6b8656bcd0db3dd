/*
 * Holds a method value and a non-teacher ID passed to its constructor.
 */
package com.mibetec.evidyavahini.request.Mpin;

public class NonTeachingStaffMpinReq {

    String method, nonTeacherId;

    public NonTeachingStaffMpinReq(String method, String nonTeacherId) {
        this.method = method;
        this.nonTeacherId = nonTeacherId;
    }
}
