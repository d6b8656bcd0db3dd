/*
 * Carries a method value, MPIN text, teacher ID, device ID and FCM ID, all as strings set at
 * construction.
 */
package com.mibetec.evidyavahini.request.Mpin;

public class TeacherLoginReq {

    String method, txtMPIN, teacherId, device_id,fcm_id;

    /**
     * Every parameter is a String, so swapping two arguments still compiles and stores the wrong
     * values.
     */
    public TeacherLoginReq(String method, String txtMPIN, String teacherId, String device_id, String fcm_id) {
        this.method = method;
        this.txtMPIN = txtMPIN;
        this.teacherId = teacherId;
        this.device_id = device_id;
        this.fcm_id = fcm_id;
    }
}
