/*
 * Carries login values, including a version string, set once through the constructor, and renders
 * them as text for display.
 */
package com.mibetec.evidyavahini.request.Mpin;

public class TeacherLoginnewReq {

    String  device_id, fcm_id, method, teacherId, txtMPIN, version;

    /**
     * The parameter order is device ID and FCM ID first; this is not the order TeacherLoginReq
     * uses, so callers must match this signature.
     */
    public TeacherLoginnewReq(String device_id, String fcm_id, String method, String teacherId, String txtMPIN, String version) {
        this.device_id = device_id;
        this.fcm_id = fcm_id;
        this.method = method;
        this.teacherId = teacherId;
        this.txtMPIN = txtMPIN;
        this.version = version;
    }

    /**
     * Each value is printed as it is held, including txtMPIN; every value except version is
     * wrapped in single quotes, and a null prints as null, so version "2" ends the text as ",
     * version=2}".
     */
    @Override
    public String toString() {
        return "TeacherLoginnewReq{" +
                "device_id='" + device_id + '\'' +
                ", fcm_id='" + fcm_id + '\'' +
                ", method='" + method + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", txtMPIN='" + txtMPIN + '\'' +
                ", version=" + version +
                '}';
    }
}
