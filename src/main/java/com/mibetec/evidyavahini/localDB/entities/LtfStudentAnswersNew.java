/*
 * Holds one record as an int id plus twelve String fields, each with a getter and setter. Values
 * arrive either through the twelve-argument constructor or through setters after the empty
 * constructor. Nothing is validated, trimmed or converted, so null and empty strings are stored
 * exactly as given.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class LtfStudentAnswersNew {

    /**
     * Leaves every String null and id at 0, so callers using this constructor must fill fields
     * through the setters before reading them.
     */
    public LtfStudentAnswersNew () {}

    /**
     * Not taken by the full constructor; it stays 0 until setId is called.
     */
    private int id;

    private String class_id;

    private String class_name;

    private String  sectionid;

    private String  secnm;

    /**
     * Although the name starts with int, the value is a String, so any numeric comparison or sort
     * needs the caller to parse it first.
     */
    private String intMonth;

    private String studentid;

    private String studentnm;

    /**
     * Stored as one opaque String; this class never splits or parses it.
     */
    private String currentQuestions;

    private String school_id;

    private String GroupId;

    private String attendance;

    private String schooldays;


    /**
     * All twelve parameters are Strings, so two arguments passed in the wrong order compile
     * without error and land in the wrong fields; callers must match the declared order exactly.
     */
    public LtfStudentAnswersNew(String class_id, String class_name, String sectionid, String secnm, String intMonth, String studentid, String studentnm, String currentQuestions, String school_id, String groupId, String attendance, String schooldays) {
        this.class_id = class_id;
        this.class_name = class_name;
        this.sectionid = sectionid;
        this.secnm = secnm;
        this.intMonth = intMonth;
        this.studentid = studentid;
        this.studentnm = studentnm;
        this.currentQuestions = currentQuestions;
        this.school_id = school_id;
        // No this prefix is needed because the field GroupId and the parameter groupId differ in
        // case, and Java names are case-sensitive.
        GroupId = groupId;
        this.attendance = attendance;
        this.schooldays = schooldays;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getSecnm() {
        return secnm;
    }

    public void setSecnm(String secnm) {
        this.secnm = secnm;
    }

    public String getIntMonth() {
        return intMonth;
    }

    public void setIntMonth(String intMonth) {
        this.intMonth = intMonth;
    }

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

    public String getCurrentQuestions() {
        return currentQuestions;
    }

    public void setCurrentQuestions(String currentQuestions) {
        this.currentQuestions = currentQuestions;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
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
}
