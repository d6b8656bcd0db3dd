/*
 * Holds a teacher id, a list of Template entries and a reason string. There is no explicit
 * constructor, so values arrive only through setters, and any field left unset stays null.
 */
package com.mibetec.evidyavahini.request.teachermaster;

import com.mibetec.evidyavahini.request.TeacherEnrollment.Template;

import java.util.ArrayList;

public class TeacherBioData {
    String vchTeacherId;

    /**
     * The getter and setter pass the list reference through unchanged, so the caller and this
     * object share one list.
     */
    ArrayList<Template> teacherBiometricInfoDetails;

    String vchReason;

    public String getVchTeacherId() {
        return vchTeacherId;
    }

    public void setVchTeacherId(String vchTeacherId) {
        this.vchTeacherId = vchTeacherId;
    }

    public ArrayList<Template> getTeacherBiometricInfoDetails() {
        return teacherBiometricInfoDetails;
    }

    public void setTeacherBiometricInfoDetails(ArrayList<Template> teacherBiometricInfoDetails) {
        this.teacherBiometricInfoDetails = teacherBiometricInfoDetails;
    }

    public String getVchReason() {
        return vchReason;
    }

    public void setVchReason(String vchReason) {
        this.vchReason = vchReason;
    }
}
