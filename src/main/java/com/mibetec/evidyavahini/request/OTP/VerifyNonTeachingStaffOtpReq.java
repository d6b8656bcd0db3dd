/*
 * Bundles a method value, OTP text and non-teacher ID set at construction.
 */
package com.mibetec.evidyavahini.request.OTP;

public class VerifyNonTeachingStaffOtpReq {

    String method,txtOTP,nonTeacherId;

    /**
     * All three parameters are strings, so their order must match the signature exactly.
     */
    public VerifyNonTeachingStaffOtpReq(String method, String txtOTP, String nonTeacherId) {
        this.method = method;
        this.txtOTP = txtOTP;
        this.nonTeacherId = nonTeacherId;
    }
}
