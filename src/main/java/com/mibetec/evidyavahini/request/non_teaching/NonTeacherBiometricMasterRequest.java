/*
 * Groups a method name with school, DIET and non-teacher ids, all strings; with no setters, the
 * values are fixed at construction except by same-package code.
 */
package com.mibetec.evidyavahini.request.non_teaching;

public class NonTeacherBiometricMasterRequest {
    String method;
    String intSchoolId;
    String intDIETId ;
    String vchNonTeacherId;

    public NonTeacherBiometricMasterRequest(String method, String intSchoolId, String intDIETId, String vchNonTeacherId) {
        this.method = method;
        this.intSchoolId = intSchoolId;
        this.intDIETId = intDIETId;
        this.vchNonTeacherId = vchNonTeacherId;
    }
}
