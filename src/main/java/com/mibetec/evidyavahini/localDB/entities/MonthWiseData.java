/*
 * Represents one record as fifteen package-private String fields plus an int id, each paired with
 * a getter and setter. An instance starts either empty, with every String null, or fully populated
 * through the fifteen-argument constructor. id is set separately. No field is validated, parsed or
 * derived from another, so counts, dates and identifiers stay as whatever text the caller
 * supplied.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class MonthWiseData {

    int id;

    String classid;

    String monthid;

    String monthnm;

    String subjectid;

    String subjectnm;

    String topicID;

    String topicName;

    /**
     * currentQuestions and beforeQuestions are two independent opaque Strings; nothing here
     * compares or merges them.
     */
    String currentQuestions;

    String beforeQuestions;

    String studentId;

    /**
     * Plain text, so comparing two values as dates requires parsing them first.
     */
    String maxDate;

    String GroupID;

    String Attendence;

    String SchoolDays;

    String  school_id;

    /**
     * Leaves id at 0, and every getter returns null until its matching setter runs.
     */
    public MonthWiseData() {
    }

    /**
     * Fifteen consecutive String parameters mean a misplaced argument compiles and is silently
     * stored in the wrong field. Callers must follow the exact declared order, for example
     * subjectid fourth and school_id last.
     */
    public MonthWiseData(String classid, String monthid, String monthnm,
                         String subjectid, String subjectnm, String topicID,
                         String topicName, String currentQuestions, String beforeQuestions,
                         String studentId, String maxDate, String groupID,
                         String attendence, String schoolDays, String school_id) {
        this.classid = classid;
        this.monthid = monthid;
        this.monthnm = monthnm;
        this.subjectid = subjectid;
        this.subjectnm = subjectnm;
        this.topicID = topicID;
        this.topicName = topicName;
        this.currentQuestions = currentQuestions;
        this.beforeQuestions = beforeQuestions;
        this.studentId = studentId;
        this.maxDate = maxDate;
        // The three capitalised fields are set without this because their parameter names start
        // with a lowercase letter, so no shadowing occurs.
        GroupID = groupID;
        Attendence = attendence;
        SchoolDays = schoolDays;
        this.school_id = school_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getMonthid() {
        return monthid;
    }

    public void setMonthid(String monthid) {
        this.monthid = monthid;
    }

    public String getMonthnm() {
        return monthnm;
    }

    public void setMonthnm(String monthnm) {
        this.monthnm = monthnm;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getSubjectnm() {
        return subjectnm;
    }

    public void setSubjectnm(String subjectnm) {
        this.subjectnm = subjectnm;
    }

    public String getTopicID() {
        return topicID;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getCurrentQuestions() {
        return currentQuestions;
    }

    public void setCurrentQuestions(String currentQuestions) {
        this.currentQuestions = currentQuestions;
    }

    public String getBeforeQuestions() {
        return beforeQuestions;
    }

    public void setBeforeQuestions(String beforeQuestions) {
        this.beforeQuestions = beforeQuestions;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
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

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }
}
