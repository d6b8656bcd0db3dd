/*
 * Holds one student's StudentId, currentQuestions, GroupID, Maxdate, Attendence and SchoolDays
 * strings, plus a list of PreviousAnswers as beforeQuestions. It mirrors StdntRecord without
 * Percent. Its accessors are spelled getMaxdate and setMaxdate rather than getMaxDate and
 * setMaxDate, so code that copies data between the two classes must map that pair by hand.
 */
package com.mibetec.evidyavahini.response.LTF;

import java.util.ArrayList;

public class StudentStudentData {

    private String StudentId;

    private String currentQuestions;

    private String GroupID;

    private String Maxdate;

    /**
     * Attendence and SchoolDays are text; nothing here parses them or checks that they hold
     * numbers.
     */
    private String Attendence;

    private String SchoolDays;

    /**
     * Null until setBeforeQuestions runs; the getter hands back the same list that was set.
     */
    private ArrayList<PreviousAnswers> beforeQuestions;

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getCurrentQuestions() {
        return currentQuestions;
    }

    public void setCurrentQuestions(String currentQuestions) {
        this.currentQuestions = currentQuestions;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getMaxdate() {
        return Maxdate;
    }

    public void setMaxdate(String maxdate) {
        Maxdate = maxdate;
    }

    public String getAttendence() {
        return Attendence;
    }

    public void setAttendence(String attendence) {
        Attendence = attendence;
    }

    public String getSchoolDays() {
        return SchoolDays;
    }

    public void setSchoolDays(String schoolDays) {
        SchoolDays = schoolDays;
    }

    public ArrayList<PreviousAnswers> getBeforeQuestions() {
        return beforeQuestions;
    }

    public void setBeforeQuestions(ArrayList<PreviousAnswers> beforeQuestions) {
        this.beforeQuestions = beforeQuestions;
    }

}
