/*
 * Holds one student's record: names, ids, gender, a date and a session, each a String with a
 * getter and setter and no checks. The fields are package-private, so code in this package can
 * also set them directly.
 */
package com.mibetec.evidyavahini.response.student;

public class StudentDataInfo {
    String aadhar;
    String student_Name;
    String father_Name;
    String mother_Name;
    /**
     * A date kept as text; nothing here parses it, so its format is whatever the sender supplied.
     */
    String vchDOB;
    /**
     * Ids are Strings, so compare them with equals rather than ==, and parse them before any
     * numeric use.
     */
    String student_Id;
    String gender;
    String class_Id;
    String section_Id;
    String school_Id;
    /**
     * Session value as text; like every field here, it stays null until it is set.
     */
    String selSession;

    public String getAadhar() {
        return aadhar;
    }

    public void setAadhar(String aadhar) {
        this.aadhar = aadhar;
    }

    public String getStudent_Name() {
        return student_Name;
    }

    public void setStudent_Name(String student_Name) {
        this.student_Name = student_Name;
    }

    public String getFather_Name() {
        return father_Name;
    }

    public void setFather_Name(String father_Name) {
        this.father_Name = father_Name;
    }

    public String getMother_Name() {
        return mother_Name;
    }

    public void setMother_Name(String mother_Name) {
        this.mother_Name = mother_Name;
    }

    public String getVchDOB() {
        return vchDOB;
    }

    public void setVchDOB(String vchDOB) {
        this.vchDOB = vchDOB;
    }

    public String getStudent_Id() {
        return student_Id;
    }

    public void setStudent_Id(String student_Id) {
        this.student_Id = student_Id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getClass_Id() {
        return class_Id;
    }

    public void setClass_Id(String class_Id) {
        this.class_Id = class_Id;
    }

    public String getSection_Id() {
        return section_Id;
    }

    public void setSection_Id(String section_Id) {
        this.section_Id = section_Id;
    }

    public String getSchool_Id() {
        return school_Id;
    }

    public void setSchool_Id(String school_Id) {
        this.school_Id = school_Id;
    }

    public String getSelSession() {
        return selSession;
    }

    public void setSelSession(String selSession) {
        this.selSession = selSession;
    }
}
