/*
 * Request naming a method, a school id and an attendance date string; the format of the date is
 * left to the caller.
 */
package com.mibetec.evidyavahini.request.attendance_upload;

public class TodayStudentAttendanceReq {
    String method, school_Id,attendance_date;

    public TodayStudentAttendanceReq(String method, String school_Id, String attendance_date) {
        this.method = method;
        this.school_Id = school_Id;
        this.attendance_date = attendance_date;
    }
}
