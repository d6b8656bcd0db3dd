/*
 * Holds a method value, teacher ID and OTP, set once at construction.
 */
package com.mibetec.evidyavahini.request.OTP;

@SuppressWarnings("unused")
public class OTPVerifyReq {
    String method, teacherId, otp;

    /**
     * The teacher ID comes before the OTP here, unlike OTPVerify.
     */
    public OTPVerifyReq(String method, String teacherId, String otp) {
        this.method = method;
        this.teacherId = teacherId;
        this.otp = otp;
    }
}
