/*
 * Stores one draft row with the whole report as a single text column, beside school, student and
 * sync values. The key is assigned by SQLite, and the other five columns pass through the
 * constructor.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved LTF report (JSON in ltfreport) waiting to be synchronised.
 */
@Entity(tableName = "ltf_report_draft")
public class LTFTestReport {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String school_id;
    private String school_name;
    /**
     * The report is one opaque string, so its inner fields cannot be queried as columns.
     * setLtfreport replaces the whole text at once.
     */
    private String ltfreport;
    /**
     * This is text rather than boolean, so its values are whatever strings callers write. Room
     * checks them against no allowed set.
     */
    private String synchronised;
    private String studentId;

    public LTFTestReport(String school_id, String school_name, String ltfreport, String synchronised, String studentId) {
        this.school_id = school_id;
        this.school_name = school_name;
        this.ltfreport = ltfreport;
        this.synchronised = synchronised;
        this.studentId = studentId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getLtfreport() {
        return ltfreport;
    }

    public void setLtfreport(String ltfreport) {
        this.ltfreport = ltfreport;
    }

    public String getSynchronised() {
        return synchronised;
    }

    public void setSynchronised(String synchronised) {
        this.synchronised = synchronised;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
