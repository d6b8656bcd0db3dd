/*
 * Bundles a method value, OTP text and teacher ID, fixed at construction.
 */
package com.mibetec.evidyavahini.request.OTP;

/**
 * The private fields have no getters, hence the suppressed unused warning.
 */
@SuppressWarnings("unused")
public class OTPVerify {
    private String method, txtOTP, teacherId;

    public OTPVerify(String method, String txtOTP, String teacherId) {
        this.method = method;
        this.txtOTP = txtOTP;
        this.teacherId = teacherId;
    }
}
