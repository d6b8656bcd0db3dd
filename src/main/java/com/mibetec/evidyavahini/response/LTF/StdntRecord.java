/*
 * Describes one student entry inside LtfReportUpdate: StudentId, Percent, GroupID, SchoolDays,
 * Attendence, MaxDate and currentQuestions as strings, plus a list of PreviousAnswers as
 * beforeQuestions. All accessors assign or return fields directly, so values arrive and leave
 * exactly as the caller gave them. StudentStudentData carries the same fields except Percent.
 */
package com.mibetec.evidyavahini.response.LTF;

import java.util.ArrayList;

public class StdntRecord {

   private String StudentId;

    /**
     * A String, so no numeric range is enforced here; "abc" would be stored as readily as "80".
     */
    private String Percent;

    private String GroupID;

    private String SchoolDays;

    private String Attendence;

    private String MaxDate;

    /**
     * A single string, while beforeQuestions is a list of PreviousAnswers, each with its own qids
     * string.
     */
    private String currentQuestions;

    /**
     * Null until setBeforeQuestions runs; the setter keeps the caller's list rather than a copy.
     */
    private ArrayList<PreviousAnswers> beforeQuestions;

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getPercent() {
        return Percent;
    }

    public void setPercent(String percent) {
        Percent = percent;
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

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getMaxDate() {
        return MaxDate;
    }

    public void setMaxDate(String maxDate) {
        MaxDate = maxDate;
    }

    public String getCurrentQuestions() {
        return currentQuestions;
    }

    public void setCurrentQuestions(String currentQuestions) {
        this.currentQuestions = currentQuestions;
    }

    public ArrayList<PreviousAnswers> getBeforeQuestions() {
        return beforeQuestions;
    }

    public void setBeforeQuestions(ArrayList<PreviousAnswers> beforeQuestions) {
        this.beforeQuestions = beforeQuestions;
    }
}
