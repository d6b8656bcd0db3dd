/*
 * Holds one day's attendance entry for a teacher as unparsed Strings: the date, the in and out
 * times, and the attendance medium and mode.
 */
package com.mibetec.evidyavahini.response.teacher_attendance;

public class AttendanceReportDetailDayWise {
    String vchTeacherId;
    String dtmAttendanceDate;
    /**
     * The in and out times are plain strings, so ordering or duration checks need parsing against
     * the format the server sends, and either may be null if the entry lacks it.
     */
    String stmInTime;
    String stmOutTime;

    public String getVchTeacherId() {
        return vchTeacherId;
    }

    public void setVchTeacherId(String vchTeacherId) {
        this.vchTeacherId = vchTeacherId;
    }

    public String getDtmAttendanceDate() {
        return dtmAttendanceDate;
    }

    public void setDtmAttendanceDate(String dtmAttendanceDate) {
        this.dtmAttendanceDate = dtmAttendanceDate;
    }

    public String getStmInTime() {
        return stmInTime;
    }

    public void setStmInTime(String stmInTime) {
        this.stmInTime = stmInTime;
    }

    public String getStmOutTime() {
        return stmOutTime;
    }

    public void setStmOutTime(String stmOutTime) {
        this.stmOutTime = stmOutTime;
    }

    public String getVchAttendanceMedium() {
        return vchAttendanceMedium;
    }

    public void setVchAttendanceMedium(String vchAttendanceMedium) {
        this.vchAttendanceMedium = vchAttendanceMedium;
    }

    public String getVchAttendanceMode() {
        return vchAttendanceMode;
    }

    public void setVchAttendanceMode(String vchAttendanceMode) {
        this.vchAttendanceMode = vchAttendanceMode;
    }

    /**
     * These two fields are declared after the accessors but are instance fields like the rest;
     * their position has no effect on which JSON key fills them.
     */
    String vchAttendanceMedium;
    String vchAttendanceMode;
}
