/*
 * Holds one record linking a class, month, subject, topic and competency to a percentage value and
 * a school id, all as private Strings, plus an int id. The empty constructor leaves everything
 * null and id 0. The thirteen-argument one fills every field except id. Each accessor reads or
 * replaces a single field with no validation, so paired id and name fields drift apart if only one
 * of them is updated.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class LTFTable {

    /**
     * Left at 0 by both constructors; only setId changes it.
     */
    private int id;

    private String class_id;


    private String class_name;

    /**
     * monthid and monthnm are separate text fields with no link enforced between them, so a record
     * can carry an id whose name does not match.
     */
    private String monthid;

    private String monthnm;

    private String Subjectid;

    private String Subjectname;

    private String TopicID;

    private String TopicName;

    private String Compid;

    private String Competency;

    /**
     * Stored as text, so comparing percentages as Strings misorders them: "9" sorts after "50"
     * because '9' is greater than '5'.
     */
    private String compTPercent;

    private String lastUpdated;

    private String schoolId;

    //empty constructor
    public LTFTable() {
    }

    //constructor with parameters
    public LTFTable(String class_id, String class_name, String monthid, String monthnm, String subjectid,
                    String subjectname, String topicID, String topicName, String compid, String competency,
                    String compTPercent, String lastUpdated, String schoolId) {
        // Capitalized fields such as Subjectid are assigned without this because their parameters
        // start lowercase; the lowercase fields need this because the parameter shadows them.
        this.class_id = class_id;
        this.class_name = class_name;
        this.monthid = monthid;
        this.monthnm = monthnm;
        Subjectid = subjectid;
        Subjectname = subjectname;
        TopicID = topicID;
        TopicName = topicName;
        Compid = compid;
        Competency = competency;
        this.compTPercent = compTPercent;
        this.lastUpdated = lastUpdated;
        this.schoolId = schoolId;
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

    public String getMonthid() {
        return monthid;
    }

    public String getMonthnm() {
        return monthnm;
    }

    public String getSubjectid() {
        return Subjectid;
    }

    public String getSubjectname() {
        return Subjectname;
    }

    public String getTopicID() {
        return TopicID;
    }

    public String getTopicName() {
        return TopicName;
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

    public String getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Named getSchoolId here, while LTFQuestionTable and LTFStudentAnswers use getSchool_id for
     * their school field.
     */
    public String getSchoolId() {
        return schoolId;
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

    public void setMonthid(String monthid) {
        this.monthid = monthid;
    }

    public void setMonthnm(String monthnm) {
        this.monthnm = monthnm;
    }

    public void setSubjectid(String subjectid) {
        Subjectid = subjectid;
    }

    public void setSubjectname(String subjectname) {
        Subjectname = subjectname;
    }

    public void setTopicID(String topicID) {
        TopicID = topicID;
    }

    public void setTopicName(String topicName) {
        TopicName = topicName;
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

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
