/*
 * Carries a method name and a list of Attendance records as one non-teacher attendance request
 * body.
 */
package com.mibetec.evidyavahini.request.non_teaching;

import com.mibetec.evidyavahini.request.attendance_upload.Attendance;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddAttendanceNonTeacherRequest {
    @SerializedName("method")
    String method;

    @SerializedName("attendanceData")
    ArrayList<Attendance> attendanceData;


    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show here.
     */
    public AddAttendanceNonTeacherRequest(String method, ArrayList<Attendance> attendanceData) {
        this.method = method;
        this.attendanceData = attendanceData;

    }

}
