/*
 * Request body for attendance on one date, serialized with the keys method, attendanceDate and
 * UdiseCode. The constructor sets all three, and each has its own getter and setter.
 */
package com.mibetec.evidyavahini.request.teacher_attendance;

import com.google.gson.annotations.SerializedName;

public class GetAttendanceByDate {
    /**
     * The field is called getattendancedata but is written under the key method. Its accessors
     * follow the field name: getGetattendancedata and setGetattendancedata.
     */
    @SerializedName("method")
    String getattendancedata;

    @SerializedName("attendanceDate")
    String attendanceDate;

    @SerializedName("UdiseCode")
    String UdiseCode;

    public GetAttendanceByDate(String getattendancedata, String attendanceDate, String udiseCode) {
        this.getattendancedata = getattendancedata;
        this.attendanceDate = attendanceDate;
        // No this. prefix is needed here because the field UdiseCode and the parameter udiseCode
        // differ in case.
        UdiseCode = udiseCode;
    }

    public String getGetattendancedata() {
        return getattendancedata;
    }

    public void setGetattendancedata(String getattendancedata) {
        this.getattendancedata = getattendancedata;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getUdiseCode() {
        return UdiseCode;
    }

    public void setUdiseCode(String udiseCode) {
        UdiseCode = udiseCode;
    }
}
