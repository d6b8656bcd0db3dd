/*
 * Packs a method name, UDISE and DIET codes, and non-teacher, school and DIET ids into one request
 * object; toString renders every field as text.
 */
package com.mibetec.evidyavahini.request.non_teaching;

public class NonTeacherDetailsByUdiseCodeRequest {
    String method;
    String txtUDISEcode;
    String vchDIETcode;
    String intNonTeacherId;
    String intSchoolId;
    String intDIETId;

    public NonTeacherDetailsByUdiseCodeRequest(String method, String txtUDISEcode, String vchDIETcode, String intNonTeacherId, String intSchoolId, String intDIETId) {
        this.method = method;
        this.txtUDISEcode = txtUDISEcode;
        this.vchDIETcode = vchDIETcode;
        this.intNonTeacherId = intNonTeacherId;
        this.intSchoolId = intSchoolId;
        this.intDIETId = intDIETId;
    }

    /**
     * Wraps each value in single quotes in declaration order, and a null field prints as 'null';
     * for example, method "get" with txtUDISEcode null gives
     * NonTeacherDetailsByUdiseCodeRequest{method='get', txtUDISEcode='null', ...}.
     */
    @Override
    public String toString() {
        return "NonTeacherDetailsByUdiseCodeRequest{" +
                "method='" + method + '\'' +
                ", txtUDISEcode='" + txtUDISEcode + '\'' +
                ", vchDIETcode='" + vchDIETcode + '\'' +
                ", intNonTeacherId='" + intNonTeacherId + '\'' +
                ", intSchoolId='" + intSchoolId + '\'' +
                ", intDIETId='" + intDIETId + '\'' +
                '}';
    }
}
