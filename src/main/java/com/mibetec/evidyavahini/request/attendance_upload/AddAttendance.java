/*
 * Batches Attendance records behind one method name; Gson writes them as "method" and an
 * "attendanceData" array.
 */
package com.mibetec.evidyavahini.request.attendance_upload;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddAttendance {

    /**
     * Keeps the given list, so records added to it before serialization are sent too.
     */
    public AddAttendance(String method, ArrayList<Attendance> attendanceData) {
        this.method=method;
        this.attendanceData=attendanceData;
    }

    @SerializedName("method")
    String method;

    @SerializedName("attendanceData")
    ArrayList<Attendance> attendanceData;
}
