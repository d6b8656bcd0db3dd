/*
 * Holds today's student attendance reply: status, error_msg and a list of AttendanceData rows from
 * the data array.
 */
package com.mibetec.evidyavahini.response.attendance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TodayStudentAttendanceRes {
    /**
     * The fields are package-private rather than private, so classes in the attendance package can
     * read them directly as well as through the getters.
     */
    @SerializedName("status")
    String status;
    @SerializedName("error_msg")
    String error_msg;
    @SerializedName("data")
    List<AttendanceData> data;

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

    public List<AttendanceData> getData() {
        return data;
    }

    public void setData(List<AttendanceData> data) {
        this.data = data;
    }
}
