/*
 * Groups one survey response: a list of questions, a frequency, the classes with totals, survey
 * status entries, subjects, a school type, and a status and error message pair. Each list starts
 * null, and the getters return the stored lists themselves.
 */
package com.mibetec.evidyavahini.response.schoolinspection;

import java.util.ArrayList;

public class SurveyQuestionRes {
    private ArrayList<SurveyQuestion> surveyQuestion;

    private String frequency;

    private ArrayList<SurveyClass> classarray;

    private String status;

    private String error_msg;

    /**
     * The field shares its name with the SurveyStatus type; inside expressions Java resolves the
     * bare name to this field, which is why setSurveyStatus can assign it without this.
     */
    private ArrayList<SurveyStatus> SurveyStatus;

    /**
     * Capitalised like SurveyStatus; it is reached only through getSubjects and setSubjects.
     */
    private ArrayList<SubjectList> Subjects;

    private String schooltyp;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ArrayList<SurveyQuestion> getSurveyQuestion() {
        return surveyQuestion;
    }

    public void setSurveyQuestion(ArrayList<SurveyQuestion> surveyQuestion) {
        this.surveyQuestion = surveyQuestion;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public ArrayList<SurveyClass> getClassarray() {
        return classarray;
    }

    public void setClassarray(ArrayList<SurveyClass> classarray) {
        this.classarray = classarray;
    }

    public ArrayList<SurveyStatus> getSurveyStatus() {
        return SurveyStatus;
    }

    public void setSurveyStatus(ArrayList<SurveyStatus> surveyStatus) {
        SurveyStatus = surveyStatus;
    }

    public ArrayList<SubjectList> getSubjects() {
        return Subjects;
    }

    public void setSubjects(ArrayList<SubjectList> subjects) {
        Subjects = subjects;
    }

    public String getSchooltyp() {
        return schooltyp;
    }

    public void setSchooltyp(String schooltyp) {
        this.schooltyp = schooltyp;
    }

}
