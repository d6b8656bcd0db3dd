/*
 * Holds one Room row of the student_attendance table. Room builds it through the constructor,
 * matching each parameter to the field of the same name, and then sets id through setId. No field
 * has a column annotation, so each field name is also its column name, and renaming a field
 * changes the table schema.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One class-section attendance summary for a date, with its sync and draft flags.
 */
@Entity(tableName = "student_attendance")
public class StudentAttendance {

    /**
     * With autoGenerate, an id of 0 counts as unset, so inserting a new object gets the next key.
     * Room does not write that key back into this object.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String date;
    private String classId;
    private String classname;
    private String sectionId;
    private String sectionname;
    /**
     * Both counts are stored as text, so SQL ordering or comparison on them is lexical unless a
     * query casts them; for example, "10" sorts before "9".
     */
    private String total_student;
    private String total_present;
    /**
     * Both flags are free strings, and nothing here limits their values, so writers and queries
     * must agree on the exact text.
     */
    private String sync_Status;
    private String savedInDraft;

    /**
     * id is not a parameter; it stays 0 until Room or setId fills it.
     */
    public StudentAttendance(String date, String classId, String classname, String sectionId, String sectionname, String total_student, String total_present, String sync_Status, String savedInDraft) {
        this.date = date;
        this.classId = classId;
        this.classname = classname;
        this.sectionId = sectionId;
        this.sectionname = sectionname;
        this.total_student = total_student;
        this.total_present = total_present;
        this.sync_Status = sync_Status;
        this.savedInDraft = savedInDraft;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getTotal_student() {
        return total_student;
    }

    public void setTotal_student(String total_student) {
        this.total_student = total_student;
    }

    public String getTotal_present() {
        return total_present;
    }

    public void setTotal_present(String total_present) {
        this.total_present = total_present;
    }

    public String getSync_Status() {
        return sync_Status;
    }

    public void setSync_Status(String sync_Status) {
        this.sync_Status = sync_Status;
    }

    public String getSavedInDraft() {
        return savedInDraft;
    }

    public void setSavedInDraft(String savedInDraft) {
        this.savedInDraft = savedInDraft;
    }
}
