/*
 * Holds one question entry with class, subject, topic, competency and school values as Strings,
 * plus an int id. There are two constructors. The empty one leaves every text field null and id 0,
 * for filling through setters. The ten-argument one sets all fields except id. Accessors read and
 * write the fields directly with no validation.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class LTFQuestionTable {

    /**
     * Package-private and never set by either constructor, so it stays 0 until setId.
     */
    int id;
    String classId;
    String Subjectid;
    String Subjectname;
    String Competency;
    String Topicid;
    String TopicName;
    String Qid;
    String Qval;
    String lid;
    String school_id;

    //class constructor

    public LTFQuestionTable() {
    }

    /**
     * Capitalized fields are assigned without this because their parameters differ in case;
     * renaming a parameter to match its field would make the line a self-assignment and leave the
     * field null.
     */
    public LTFQuestionTable(String classId, String subjectid, String subjectname, String competency, String topicid, String topicName, String qid, String qval, String lid, String school_id) {
        this.classId = classId;
        Subjectid = subjectid;
        Subjectname = subjectname;
        Competency = competency;
        Topicid = topicid;
        TopicName = topicName;
        Qid = qid;
        Qval = qval;
        this.lid = lid;
        this.school_id = school_id;
    }

    // getting id


    public int getId() {
        return id;
    }

    // setting ID
    public void setId(int id) {
        this.id = id;
    }

    // getting classId


    public String getClassId() {
        return classId;
    }


    // setting classId
    public void setClassId(String classId) {
        this.classId = classId;
    }

    // getting Subjectid

    public String getSubjectid() {
        // Subjectid and Subjectname are independent; setting one leaves the other as it was.
        return Subjectid;
    }




    // setting Subjectid

    public void setSubjectid(String subjectid) {
        Subjectid = subjectid;
    }


    // getting Subjectname

    public String getSubjectname() {
        return Subjectname;
    }

    // setting Subjectname

    public void setSubjectname(String subjectname) {
        Subjectname = subjectname;
    }


    //Competency

    public String getCompetency() {
        return Competency;
    }

    // setting Competency

    public void setCompetency(String competency) {
        Competency = competency;
    }

    // getting Topicid

    public String getTopicid() {
        return Topicid;
    }

    // setting Topicid
    public void setTopicid(String topicid) {
        Topicid = topicid;
    }

    // getting TopicName

    public String getTopicName() {
        return TopicName;
    }

    // setting TopicName

    public void setTopicName(String topicName) {
        TopicName = topicName;
    }

    // getting Qid

    public String getQid() {
        return Qid;
    }

    // setting Qid

    public void setQid(String qid) {
        // Changes only Qid; Qval keeps its old value unless setQval is also called.
        Qid = qid;
    }

    // getting Qval

    public String getQval() {
        return Qval;
    }

    // setting Qval

    public void setQval(String qval) {
        Qval = qval;
    }

    // getting lid

    public String getLid() {
        return lid;
    }

    // setting lid

    public void setLid(String lid) {
        this.lid = lid;
    }

    // getting school_id

    public String getSchool_id() {
        return school_id;
    }

    // setting school_id

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }
}
