/*
 * Mutable student entry for attendance lists, holding student name and id, progression id, and
 * previous class and section ids, all as strings with getters and setters.
 */
package com.mibetec.evidyavahini.models;

public class StudentListAttendance {

    String vchStudentName;
    String intStudentId;
    String intProgressionId;
    String intClassIdPrev;
    String intSectionIdPrev;
    /**
     * Argument order is previous class, name, previous section, student id, progression id.
     * Example: ("5","name","A","101","9") stores intClassIdPrev 5, vchStudentName name,
     * intSectionIdPrev A, intStudentId 101 and intProgressionId 9. All five are strings, so a
     * misplaced argument compiles silently.
     */
    public StudentListAttendance(String intClassIdPrev,  String vchStudentName, String intSectionIdPrev, String intStudentId, String intProgressionId) {
        this.intClassIdPrev = intClassIdPrev;
        this.vchStudentName = vchStudentName;
        this.intSectionIdPrev = intSectionIdPrev;
        this.intStudentId = intStudentId;
        this.intProgressionId=intProgressionId;
    }

    public String getVchStudentName() {
        return vchStudentName;
    }

    public void setVchStudentName(String vchStudentName) {
        this.vchStudentName = vchStudentName;
    }

    public String getIntStudentId() {
        return intStudentId;
    }

    public void setIntStudentId(String intStudentId) {
        this.intStudentId = intStudentId;
    }

    public String getIntProgressionId() {
        return intProgressionId;
    }

    public void setIntProgressionId(String intProgressionId) {
        this.intProgressionId = intProgressionId;
    }

    public String getIntClassIdPrev() {
        return intClassIdPrev;
    }

    public void setIntClassIdPrev(String intClassIdPrev) {
        this.intClassIdPrev = intClassIdPrev;
    }

    public String getIntSectionIdPrev() {
        return intSectionIdPrev;
    }

    public void setIntSectionIdPrev(String intSectionIdPrev) {
        this.intSectionIdPrev = intSectionIdPrev;
    }
}
