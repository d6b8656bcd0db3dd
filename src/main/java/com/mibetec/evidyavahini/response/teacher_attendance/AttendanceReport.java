/*
 * Holds one teacher's attendance summary as three Strings: vchTeacherId, vchTeacherName and
 * totPresent.
 */
package com.mibetec.evidyavahini.response.teacher_attendance;

public class AttendanceReport {
    String vchTeacherId;
    String vchTeacherName;

    public String getVchTeacherId() {
        return vchTeacherId;
    }

    public void setVchTeacherId(String vchTeacherId) {
        this.vchTeacherId = vchTeacherId;
    }

    public String getVchTeacherName() {
        return vchTeacherName;
    }

    public void setVchTeacherName(String vchTeacherName) {
        this.vchTeacherName = vchTeacherName;
    }

    public String getTotPresent() {
        return totPresent;
    }

    public void setTotPresent(String totPresent) {
        this.totPresent = totPresent;
    }

    /**
     * totPresent is text, so any arithmetic on it needs a parse, which fails on null or
     * non-numeric values.
     */
    String totPresent;
}
