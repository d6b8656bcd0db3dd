/*
 * Holds one record tying a class and a student to a competency and a percentage value, with a
 * last-updated stamp, two question fields and a school id, all as private Strings, plus an int id.
 * The empty constructor leaves every field null so it can be filled through setters. The
 * eleven-argument one sets all of them except id, which stays 0 until setId. Getters and setters
 * pass values through unchanged.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class LTFStudentAnswers {

    /**
     * No constructor assigns id; it is 0 until setId is called.
     */
    private int id;

    private String class_id;

    private String class_name;

    private String studentid;

    private String studentnm;

    private String Compid;

    private String Competency;

    /**
     * compTPercent is text. If it holds a decimal such as "75.5", Integer.parseInt would throw,
     * and Double.parseDouble is needed instead.
     */
    private String compTPercent;

    private String lastUpdated;

    /**
     * currentQuestions and beforeQuestions are opaque Strings here; no format is imposed, and each
     * setter replaces only its own field.
     */
    private String currentQuestions;

    private String beforeQuestions;

    private String school_id;

    //empty constructor

    public LTFStudentAnswers() {
    }

    //constructor with parameters
    public LTFStudentAnswers(String class_id, String class_name, String studentid, String studentnm, String compid,
                             String competency, String compTPercent, String lastUpdated, String currentQuestions,
                             String beforeQuestions, String school_id) {
        // Compid and Competency are written without this because their parameter names start
        // lowercase; the other fields use this because their parameters shadow them.
        this.class_id = class_id;
        this.class_name = class_name;
        this.studentid = studentid;
        this.studentnm = studentnm;
        Compid = compid;
        Competency = competency;
        this.compTPercent = compTPercent;
        this.lastUpdated = lastUpdated;
        this.currentQuestions = currentQuestions;
        this.beforeQuestions = beforeQuestions;
        this.school_id = school_id;
    }

    //Get the id
    public int getId() {
        return id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getStudentid() {
        return studentid;
    }

    public String getStudentnm() {
        return studentnm;
    }

    public String getCompid() {
        return Compid;
    }

    public String getCompetency() {
        return Competency;
    }

    public String getCompTPercent() {
        return compTPercent;
    }

    /**
     * lastUpdated is only stored, never generated here, so it holds whatever was passed in or
     * null.
     */
    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getCurrentQuestions() {
        return currentQuestions;
    }

    public String getBeforeQuestions() {
        return beforeQuestions;
    }

    public String getSchool_id() {
        return school_id;
    }

    //Set the id
    public void setId(int id) {
        this.id = id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public void setStudentnm(String studentnm) {
        this.studentnm = studentnm;
    }

    public void setCompid(String compid) {
        Compid = compid;
    }

    public void setCompetency(String competency) {
        Competency = competency;
    }

    public void setCompTPercent(String compTPercent) {
        this.compTPercent = compTPercent;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setCurrentQuestions(String currentQuestions) {
        this.currentQuestions = currentQuestions;
    }

    public void setBeforeQuestions(String beforeQuestions) {
        this.beforeQuestions = beforeQuestions;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }
}
