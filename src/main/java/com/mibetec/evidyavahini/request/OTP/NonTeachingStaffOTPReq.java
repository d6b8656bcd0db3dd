/*
 * Holds a method value and a non-teacher ID set at construction.
 */
package com.mibetec.evidyavahini.request.OTP;

public class NonTeachingStaffOTPReq {

    String method, nonTeacherId;

    public NonTeachingStaffOTPReq(String method, String nonTeacherId) {
        this.method = method;
        this.nonTeacherId = nonTeacherId;
    }
}
