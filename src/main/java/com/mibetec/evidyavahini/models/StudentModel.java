/*
 * Mutable student record. The constructor sets name, id and father's name. Section name, present
 * total and student total start null and are filled only through setters.
 */
package com.mibetec.evidyavahini.models;

public class StudentModel {
    String studName;
    String studId;
    String fatherName;
    String sectionName;
    /**
     * Totals are held as strings, so any arithmetic on them needs the caller to parse first.
     */
    String totalPresent;
    String totalStud;

    /**
     * Leaves sectionName, totalPresent and totalStud null, so readers must set them first or
     * handle null.
     */
    public StudentModel(String studName, String studId, String fatherName) {
        this.studName = studName;
        this.studId = studId;
        this.fatherName = fatherName;
    }

    public String getStudName() {
        return studName;
    }

    public void setStudName(String studName) {
        this.studName = studName;
    }

    public String getStudId() {
        return studId;
    }

    public void setStudId(String studId) {
        this.studId = studId;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getTotalPresent() {
        return totalPresent;
    }

    public void setTotalPresent(String totalPresent) {
        this.totalPresent = totalPresent;
    }

    public String getTotalStud() {
        return totalStud;
    }

    public void setTotalStud(String totalStud) {
        this.totalStud = totalStud;
    }
}
