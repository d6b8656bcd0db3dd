/*
 * Persists one student's spot test per row, copying class, section and student ids together with
 * their names into each row. The generated id is the table key, while record_id is a separate text
 * value that the class does not constrain. All question data travels as the single
 * currentQuestions string, and teststatus and syncstatus are independent text values. All twelve
 * text values arrive through the constructor, and Room reads them back through the getters.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One student's spot test answers with test and sync state.
 */
@Entity(tableName = "spot_test_report")
public class SpotTestReport {

    /**
     * SQLite generates this on insert while it is still 0. It is the only value that identifies a
     * row uniquely.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * No index or unique constraint is declared, so two rows may carry the same record_id, and a
     * lookup by it can return several rows.
     */
    private String record_id;
    /**
     * Names are copied beside their ids. A renamed class or section leaves older rows holding the
     * old name until those rows are rewritten.
     */
    private String class_id;
    private String class_name;
    private String section_id;
    private String section_name;
    private String studentid;
    private String studentnm;
    /**
     * This is text, so SQL ORDER BY compares it character by character. That matches time order
     * only if every writer uses one fixed-width format; otherwise "9" sorts after "10".
     */
    private String lastUpdated;
    /**
     * All question data sits in one string, so changing a single answer means rewriting the whole
     * value through setCurrentQuestions.
     */
    private String currentQuestions;
    private String school_id;
    /**
     * Nothing here ties teststatus to syncstatus, so updating one column leaves the other as it
     * was.
     */
    private String teststatus;
    private String syncstatus;

    /**
     * Room passes stored columns by matching parameter names to field names. Each parameter name
     * must therefore stay equal to its field, or Room can no longer use this constructor.
     */
    public SpotTestReport(String record_id, String class_id, String class_name, String section_id, String section_name, String studentid, String studentnm, String lastUpdated, String currentQuestions, String school_id, String teststatus, String syncstatus) {
        this.record_id = record_id;
        this.class_id = class_id;
        this.class_name = class_name;
        this.section_id = section_id;
        this.section_name = section_name;
        this.studentid = studentid;
        this.studentnm = studentnm;
        this.lastUpdated = lastUpdated;
        this.currentQuestions = currentQuestions;
        this.school_id = school_id;
        this.teststatus = teststatus;
        this.syncstatus = syncstatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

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

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getCurrentQuestions() {
        return currentQuestions;
    }

    public void setCurrentQuestions(String currentQuestions) {
        this.currentQuestions = currentQuestions;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getTeststatus() {
        return teststatus;
    }

    public void setTeststatus(String teststatus) {
        this.teststatus = teststatus;
    }

    public String getSyncstatus() {
        return syncstatus;
    }

    public void setSyncstatus(String syncstatus) {
        this.syncstatus = syncstatus;
    }
}
