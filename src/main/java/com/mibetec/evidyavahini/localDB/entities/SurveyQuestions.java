/*
 * Holds one survey record as plain String values (school, module, questions, answers, completion
 * status, class data, date and school type) plus an int id, with a getter and a setter for each
 * field. Nothing is checked, parsed or converted: the constructor and setters store exactly what
 * they are given, null included. The fields have package access, so other classes in this package
 * can read and overwrite them directly without going through the setters.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class SurveyQuestions {
    /**
     * The constructor does not set this, so it stays 0 until setId is called, and two freshly
     * built objects share the same id.
     */
    int id;
    String schoolId;
    String moduleId;
    String modulename;
    String questions;
    String questionFreq;
    String inspectionCheckListId;
    String answers;
    String completionStatus;
    String classdata;
    String date;
    String schoolType;

	/**
	 * Takes eleven String arguments by position with no validation. Because all of them share one
	 * type, passing two in the wrong order still compiles and silently stores each value in the
	 * other field.
	 */
	public SurveyQuestions(String schoolId, String moduleId, String modulename, String questions, String questionFreq, String inspectionCheckListId, String answers, String completionStatus, String classdata, String date, String schoolType) {
        this.schoolId = schoolId;
        this.moduleId = moduleId;
        this.modulename = modulename;
        this.questions = questions;
        this.questionFreq = questionFreq;
        this.inspectionCheckListId = inspectionCheckListId;
        this.answers = answers;
        this.completionStatus = completionStatus;
        this.classdata = classdata;
        this.date = date;
        this.schoolType = schoolType;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getQuestionFreq() {
        return questionFreq;
    }

    public void setQuestionFreq(String questionFreq) {
        this.questionFreq = questionFreq;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }

    public String getInspectionCheckListId() {
        return inspectionCheckListId;
    }

    public void setInspectionCheckListId(String inspectionCheckListId) {
        this.inspectionCheckListId = inspectionCheckListId;
    }

    public String getClassdata() {
        return classdata;
    }

    public void setClassdata(String classdata) {
        this.classdata = classdata;
    }

    /**
     * The date is kept as the String given, with no format checked and no parsing done.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }
}
