/*
 * Four strings for an attendance report request. They carry no annotations, so Gson's default
 * naming keys them as method, vchYear, intMonth and vchTeacherId.
 */
package com.mibetec.evidyavahini.request.teacher_attendance;

public class AttendanceReportDetail {
        String method,vchYear,intMonth,vchTeacherId;

    public AttendanceReportDetail(String method, String vchYear, String intMonth, String vchTeacherId) {
        this.method = method;
        this.vchYear = vchYear;
        this.intMonth = intMonth;
        this.vchTeacherId = vchTeacherId;
    }
}
