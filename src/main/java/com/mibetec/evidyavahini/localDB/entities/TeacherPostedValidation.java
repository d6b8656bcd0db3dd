/*
 * Holds one teacher record as private Strings: teacherId, name, posted, mobile, teacher type id
 * and name, classesTaughtId, subject, school_id and status. The constructor sets all ten and
 * leaves the int id at 0 until setId is called. Each setter replaces its value unchanged, with no
 * check for empty, null or duplicate input.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class TeacherPostedValidation {
    /**
     * Unlike the other fields, id has package access, so code in the same package can assign it
     * without calling setId.
     */
    int id;

    private String teacherId;
    private String _Name;
    private String posted;
    private String mobile;
    private String teacherTypeId;
    private String teacherTypeName;
    /**
     * classesTaughtId is a single String, and nothing in this class splits or validates its
     * content.
     */
    private String classesTaughtId;
    private String subject;
    private String school_id;
    private String status;

    /**
     * Takes ten positional String arguments. teacherTypeId and teacherTypeName sit side by side,
     * so passing them swapped compiles and stores the name as the id.
     */
    public TeacherPostedValidation(String teacherId, String _Name, String posted, String mobile, String teacherTypeId, String teacherTypeName, String classesTaughtId, String subject, String school_id, String status) {
        this.teacherId = teacherId;
        this._Name = _Name;
        this.posted = posted;
        this.mobile = mobile;
        this.teacherTypeId = teacherTypeId;
        this.teacherTypeName = teacherTypeName;
        this.classesTaughtId = classesTaughtId;
        this.subject = subject;
        this.school_id = school_id;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getPosted() {
        return posted;
    }

    public void setPosted(String posted) {
        this.posted = posted;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTeacherTypeId() {
        return teacherTypeId;
    }

    public void setTeacherTypeId(String teacherTypeId) {
        this.teacherTypeId = teacherTypeId;
    }

    public String getTeacherTypeName() {
        return teacherTypeName;
    }

    public void setTeacherTypeName(String teacherTypeName) {
        this.teacherTypeName = teacherTypeName;
    }

    public String getClassesTaughtId() {
        return classesTaughtId;
    }

    public void setClassesTaughtId(String classesTaughtId) {
        this.classesTaughtId = classesTaughtId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
