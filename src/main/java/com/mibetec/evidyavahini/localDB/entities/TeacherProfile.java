/*
 * Holds one teacher's profile record as a plain Serializable value object: an int id plus eight
 * String fields, each read and written through a getter and setter pair. The eight-argument
 * constructor fills every String field but leaves id at its default of 0, so id changes only
 * through setId; the no-argument constructor leaves every String null and id at 0.
 */
package com.mibetec.evidyavahini.localDB.entities;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization; every field is a
 * String or an int, and both of those serialize.
 */
public class TeacherProfile implements Serializable {

    /**
     * Neither constructor touches this, so it stays 0 until setId is called.
     */
    private int id;

    private String teacher_id;
    private String TeacherInfData;
    private String TeacherSalaryData;
    private String TeacherInfArrResE;
    private String TeacherInfArrResP;
    private String CompletePer;
    private String statusRegionalLang;
    private String statusAppointment;

    /**
     * Arguments are assigned by position, so callers must pass them in declaration order; swapping
     * two Strings still compiles and silently stores each value in the wrong field.
     */
    public TeacherProfile(String teacher_id, String TeacherInfData, String TeacherSalaryData , String TeacherInfArrResE, String TeacherInfArrResP, String CompletePer, String statusRegionalLang, String statusAppointment) {
        this.teacher_id = teacher_id;
        this.TeacherInfData = TeacherInfData;
        this.TeacherSalaryData = TeacherSalaryData;
        this.TeacherInfArrResE = TeacherInfArrResE;
        this.TeacherInfArrResP = TeacherInfArrResP;
        this.CompletePer = CompletePer;
        this.statusRegionalLang = statusRegionalLang;
        this.statusAppointment = statusAppointment;

    }

    public TeacherProfile() {

    }


    public String getCompletePer() {
        return CompletePer;
    }

    public void setCompletePer(String completePer) {
        CompletePer = completePer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacherInfData() {
        return TeacherInfData;
    }

    public void setTeacherInfData(String teacherInfData) {
        TeacherInfData = teacherInfData;
    }

    public String getTeacherInfArrResE() {
        return TeacherInfArrResE;
    }

    public void setTeacherInfArrResE(String teacherInfArrResE) {
        TeacherInfArrResE = teacherInfArrResE;
    }

    public String getTeacherInfArrResP() {
        return TeacherInfArrResP;
    }

    public void setTeacherInfArrResP(String teacherInfArrResP) {
        TeacherInfArrResP = teacherInfArrResP;
    }

    public String getStatusRegionalLang() {
        return statusRegionalLang;
    }

    public void setStatusRegionalLang(String statusRegionalLang) {
        this.statusRegionalLang = statusRegionalLang;
    }

    public String getStatusAppointment() {
        return statusAppointment;
    }

    public void setStatusAppointment(String statusAppointment) {
        this.statusAppointment = statusAppointment;
    }

    public String getTeacherSalaryData() {
        return TeacherSalaryData;
    }

    public void setTeacherSalaryData(String teacherSalaryData) {
        TeacherSalaryData = teacherSalaryData;
    }
}
