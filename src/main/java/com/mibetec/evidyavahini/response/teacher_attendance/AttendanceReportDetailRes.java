/*
 * Reply with a status, an error message and a list of AttendanceReportDetailDayWise entries.
 */
package com.mibetec.evidyavahini.response.teacher_attendance;

import java.util.List;

public class AttendanceReportDetailRes {
    String status;
    String error_msg;
    List<AttendanceReportDetailDayWise> attendance_details;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public List<AttendanceReportDetailDayWise> getAttendance_details() {
        return attendance_details;
    }

    public void setAttendance_details(List<AttendanceReportDetailDayWise> attendance_details) {
        this.attendance_details = attendance_details;
    }
}
