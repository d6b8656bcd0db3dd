/*
 * Bundles one class-section attendance summary: class and section ids as strings, present and
 * total student counts, the date as a string, and a boolean status. Values enter only through the
 * full constructor or the setters.
 */
package com.mibetec.evidyavahini.response.attendance;

public class AttendanceData {
    String intClassId,intSectionId;
    /**
     * Nothing here checks that intTotalPresent stays between 0 and intTotalStudent. Callers
     * compute any rate themselves and must guard against a total of 0 and cast before dividing,
     * since 18 / 30 in int arithmetic gives 0.
     */
    int intTotalPresent,intTotalStudent;
    String attendance_date;
    boolean status;

    public AttendanceData(String intClassId, String intSectionId, int intTotalPresent, int intTotalStudent, String attendance_date, boolean status) {
        this.intClassId = intClassId;
        this.intSectionId = intSectionId;
        this.intTotalPresent = intTotalPresent;
        this.intTotalStudent = intTotalStudent;
        this.attendance_date = attendance_date;
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(String intClassId) {
        this.intClassId = intClassId;
    }

    public String getIntSectionId() {
        return intSectionId;
    }

    public void setIntSectionId(String intSectionId) {
        this.intSectionId = intSectionId;
    }

    public int getIntTotalPresent() {
        return intTotalPresent;
    }

    public void setIntTotalPresent(int intTotalPresent) {
        this.intTotalPresent = intTotalPresent;
    }

    public int getIntTotalStudent() {
        return intTotalStudent;
    }

    public void setIntTotalStudent(int intTotalStudent) {
        this.intTotalStudent = intTotalStudent;
    }

    public String getAttendance_date() {
        return attendance_date;
    }

    public void setAttendance_date(String attendance_date) {
        this.attendance_date = attendance_date;
    }
}
