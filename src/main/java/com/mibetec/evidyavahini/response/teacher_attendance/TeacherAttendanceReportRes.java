/*
 * Reply with a status, an error message and a list of AttendanceReport summaries.
 */
package com.mibetec.evidyavahini.response.teacher_attendance;

import java.util.List;

public class TeacherAttendanceReportRes {
    String status;
    String error_msg;
    List<AttendanceReport> attendance_summary;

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

    public List<AttendanceReport> getAttendance_summary() {
        return attendance_summary;
    }

    public void setAttendance_summary(List<AttendanceReport> attendance_summary) {
        this.attendance_summary = attendance_summary;
    }
}
