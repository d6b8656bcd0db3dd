/*
 * Stores a teacher's teacherId, name, mobile, email, bio_data, teacher_Deg, bitBiomatrixStatus and
 * school_id as private Strings, plus an int id that stays 0 until setId is called. Its first seven
 * constructor parameters are the same as TeacherList's, in the same order, followed by school_id.
 * None of the fields are validated.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class TeacherListSchoolWise {
    private int id;
    private String teacherId;
    private String _Name;
    private String _Mobile,_Email;
    private String bio_data;
    private String teacher_Deg;
    private String bitBiomatrixStatus;
    /**
     * school_id is the one field this class adds to those it shares with TeacherList. Any text is
     * accepted, including an empty string or null.
     */
    private String school_id;

    /**
     * Takes eight positional String arguments, so a swapped pair compiles and stores the values in
     * the wrong fields.
     */
    public TeacherListSchoolWise(String teacherId, String _Name, String _Mobile, String _Email, String bio_data, String teacher_Deg, String bitBiomatrixStatus, String school_id) {
        this.teacherId = teacherId;
        this._Name = _Name;
        this._Mobile = _Mobile;
        this._Email = _Email;
        this.bio_data = bio_data;
        this.teacher_Deg = teacher_Deg;
        this.bitBiomatrixStatus = bitBiomatrixStatus;
        this.school_id = school_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String get_Name() {
        return _Name;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public String get_Mobile() {
        return _Mobile;
    }

    public void set_Mobile(String _Mobile) {
        this._Mobile = _Mobile;
    }

    public String get_Email() {
        return _Email;
    }

    public void set_Email(String _Email) {
        this._Email = _Email;
    }

    public String getBio_data() {
        return bio_data;
    }

    public void setBio_data(String bio_data) {
        this.bio_data = bio_data;
    }

    public String getTeacher_Deg() {
        return teacher_Deg;
    }

    public void setTeacher_Deg(String teacher_Deg) {
        this.teacher_Deg = teacher_Deg;
    }

    public String getBitBiomatrixStatus() {
        return bitBiomatrixStatus;
    }

    public void setBitBiomatrixStatus(String bitBiomatrixStatus) {
        this.bitBiomatrixStatus = bitBiomatrixStatus;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }
}
