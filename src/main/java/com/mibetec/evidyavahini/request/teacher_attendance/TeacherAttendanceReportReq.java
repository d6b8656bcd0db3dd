/*
 * Five strings for a teacher attendance report request, keyed by field name, including the
 * capitalised UdiseCode. Month and year stay strings, so no range check happens here.
 */
package com.mibetec.evidyavahini.request.teacher_attendance;

public class TeacherAttendanceReportReq {
    String
    method,UdiseCode,vchTeacherId,intMonth,vchYear;

    public TeacherAttendanceReportReq(String method, String udiseCode, String vchTeacherId, String intMonth, String vchYear) {
        this.method = method;
        UdiseCode = udiseCode;
        this.vchTeacherId = vchTeacherId;
        this.intMonth = intMonth;
        this.vchYear = vchYear;
    }
}
