/*
 * Mutable per-student record of student id, attendance, school days, group, school id,
 * last-updated value, percentage and name, all as strings with plain getters and setters. No
 * constructor is declared, so every field stays null until its setter runs.
 */
package com.mibetec.evidyavahini.models;

public class LTFModelCalss {
    private String studentid;
    private String Attendence;
    private String SchoolDays;
    private String GroupID;
    private String school_id;
    private String lastUpdated;
    private String percent;
    private  String studentnm;



    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getStudentnm() {
        return studentnm;
    }

    public void setStudentnm(String studentnm) {
        this.studentnm = studentnm;
    }

    /**
     * Returns percent exactly as it was set; nothing here computes it from Attendence and
     * SchoolDays.
     */
    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getAttendence() {
        return Attendence;
    }

    /**
     * No this. is needed here because the field Attendence and the parameter attendence differ in
     * case, so they are separate names; the same holds for SchoolDays and GroupID.
     */
    public void setAttendence(String attendence) {
        Attendence = attendence;
    }

    public String getSchoolDays() {
        return SchoolDays;
    }

    public void setSchoolDays(String schoolDays) {
        SchoolDays = schoolDays;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }
}
