/*
 * Holds one student's studentid, studentnm, sectionid and secnm strings with a list of
 * MonthDataNew entries under CurrentQuestions. SchoolArray and StudentClasses each keep a list of
 * these as classdata, giving a class, then student, then entry nesting.
 */
package com.mibetec.evidyavahini.response.LTF;

import java.util.ArrayList;

public class StudentAnswersNew {
    /**
     * The getter and setter share this list reference; it is null until setCurrentQuestions runs.
     */
    private ArrayList<MonthDataNew> CurrentQuestions;

    private String studentid;

    private String studentnm;

    private String sectionid;

    private String secnm;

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

    public ArrayList<MonthDataNew> getCurrentQuestions() {
        return CurrentQuestions;
    }

    public void setCurrentQuestions(ArrayList<MonthDataNew> currentQuestions) {
        CurrentQuestions = currentQuestions;
    }
}
