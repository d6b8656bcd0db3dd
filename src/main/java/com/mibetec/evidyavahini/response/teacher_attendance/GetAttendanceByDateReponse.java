/*
 * Reply to a by-date attendance request: a status, an error message and a list of
 * Teacher_Attendance_master entries.
 */
package com.mibetec.evidyavahini.response.teacher_attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAttendanceByDateReponse {
    @SerializedName("status")
    String status;
    @SerializedName("error_msg")
    String error_msg;
    @SerializedName("teacher_attendance_masters")
    List<Teacher_Attendance_master> teacher_attendance_masters;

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

    public List<Teacher_Attendance_master> getTeacher_attendance_masters() {
        return teacher_attendance_masters;
    }

    public void setTeacher_attendance_masters(List<Teacher_Attendance_master> teacher_attendance_masters) {
        this.teacher_attendance_masters = teacher_attendance_masters;
    }
}
