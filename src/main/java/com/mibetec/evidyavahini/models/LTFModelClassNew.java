/*
 * Mutable per-student record with student id, attendance, school days, GroupId, school id,
 * currentQuestions and name, all strings with getters and setters. Unlike LTFModelCalss it has no
 * lastUpdated or percent. With no constructor declared, fields start null.
 */
package com.mibetec.evidyavahini.models;

public class LTFModelClassNew {
    private String studentid;
    private String attendance;

    private String schooldays;
    private String GroupId;
    private String school_id;
    private String currentQuestions;
    private String studentnm;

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
     * Returns currentQuestions as a raw string; no count or parsing happens here.
     */
    public String getCurrentQuestions() {
        return currentQuestions;
    }

    public void setCurrentQuestions(String currentQuestions) {
        this.currentQuestions = currentQuestions;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getSchooldays() {
        return schooldays;
    }

    public void setSchooldays(String schooldays) {
        this.schooldays = schooldays;
    }

    public String getGroupId() {
        return GroupId;
    }

    /**
     * The field GroupId differs from the parameter groupId only in case, which is why the
     * assignment needs no this.
     */
    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }
}
