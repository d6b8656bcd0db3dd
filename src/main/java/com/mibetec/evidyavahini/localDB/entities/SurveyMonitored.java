/*
 * Holds one Room row of the survey_monitored table: one question of an inspection, keyed to a
 * school. Each row carries the question's text, its answer text and answer id, its input and tag
 * types, a level, a parent id and a submitted marker, all as strings.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One answered monitoring question of a school inspection.
 */
@Entity(tableName = "survey_monitored")
public class SurveyMonitored {

    /**
     * Room assigns this key on insert; 0 means the row is not yet stored.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String schoolid;
    private String schoolUdise;
    /**
     * No foreign key is declared on parentId, so Room stores whatever value is given without
     * checking it against any questionId.
     */
    private String parentId;
    private String questionId;
    private String questionText;
    private String answers;
    private String answerid;
    private String inputType;
    /**
     * The field name starts with a capital letter, so the column is named TagType. The getter and
     * setter keep that spelling, which lets them pair with the field.
     */
    private String TagType;
    private String level;
    /**
     * submitted is a string marker with no limit on its values, so filters on submitted rows
     * depend on writers using one agreed text.
     */
    private String submitted;

    /**
     * The empty constructor leaves every field null and id at 0. A row built this way needs each
     * value set through the setters before it is inserted.
     */
    public SurveyMonitored() {
    }

    public SurveyMonitored(String schoolid, String schoolUdise, String parentId, String questionId, String questionText, String answers, String answerid, String inputType, String TagType, String level, String submitted) {
        this.schoolid = schoolid;
        this.schoolUdise = schoolUdise;
        this.parentId = parentId;
        this.questionId = questionId;
        this.questionText = questionText;
        this.answers = answers;
        this.answerid = answerid;
        this.inputType = inputType;
        this.TagType = TagType;
        this.level = level;
        this.submitted = submitted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getSchoolUdise() {
        return schoolUdise;
    }

    public void setSchoolUdise(String schoolUdise) {
        this.schoolUdise = schoolUdise;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getAnswerid() {
        return answerid;
    }

    public void setAnswerid(String answerid) {
        this.answerid = answerid;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getTagType() {
        return TagType;
    }

    public void setTagType(String TagType) {
        this.TagType = TagType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSubmitted() {
        return submitted;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }
}
