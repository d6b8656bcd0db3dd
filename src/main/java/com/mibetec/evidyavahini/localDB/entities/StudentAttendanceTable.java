/*
 * Room entity for student_attendance_table. Each row records the class, section, school, user,
 * user type and date of an attendance entry, along with the student list as a single string and
 * two status strings.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "student_attendance_table")
public class StudentAttendanceTable {

    /**
     * Room generates this key when it is 0 on insert. Both constructors leave it at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String intClassId;
    private String intSectionId;
    private String intSchoolId;
    private String intUserId;
    private String tnUserType;
    /**
     * The date is kept as text, so Room does no date conversion and any ordering follows string
     * order.
     */
    private String dtmAttendanceDate;
    /**
     * The whole student list is stored as one string in a single column. Any structure inside it
     * is built and read outside this class.
     */
    private String studentList;
    /**
     * These two status fields are public, so they can be changed directly as well as through their
     * setters.
     */
    public String sync_Status;
    public String savedInDraft;

    /**
     * An empty constructor leaves every field null and id at 0. Room can use it and then fill the
     * columns through the setters.
     */
    public StudentAttendanceTable() {
    }

    /**
     * This constructor sets every column except id, which Room assigns on insert.
     */
    public StudentAttendanceTable(String intClassId, String intSectionId, String intSchoolId, String intUserId, String tnUserType,
                                  String dtmAttendanceDate,String studentList, String sync_Status, String savedInDraft) {
        this.intClassId = intClassId;
        this.intSectionId = intSectionId;
        this.intSchoolId = intSchoolId;
        this.intUserId = intUserId;
        this.tnUserType = tnUserType;
        this.dtmAttendanceDate = dtmAttendanceDate;
        this.studentList = studentList;
        this.sync_Status = sync_Status;
        this.savedInDraft = savedInDraft;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(String intClassId) {
        this.intClassId = intClassId;
    }

    public String getIntSectionId() {
        return intSectionId;
    }

    public void setIntSectionId(String intSectionId) {
        this.intSectionId = intSectionId;
    }

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getIntUserId() {
        return intUserId;
    }

    public void setIntUserId(String intUserId) {
        this.intUserId = intUserId;
    }

    public String getTnUserType() {
        return tnUserType;
    }

    public void setTnUserType(String tnUserType) {
        this.tnUserType = tnUserType;
    }

    public String getDtmAttendanceDate() {
        return dtmAttendanceDate;
    }

    public void setDtmAttendanceDate(String dtmAttendanceDate) {
        this.dtmAttendanceDate = dtmAttendanceDate;
    }

    public String getStudentList() {
        return studentList;
    }

    public void setStudentList(String studentList) {
        this.studentList = studentList;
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
