/*
 * Holds one subject option as three strings: its id, the subject name and the class. Each setter
 * replaces one field on its own, and every field stays null until set.
 */
package com.mibetec.evidyavahini.response.learningMaterial;

public class SubjectDataNew {
    String subjectId;
    String vchSubject;
    String vchClass;


    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getVchSubject() {
        return vchSubject;
    }

    public void setVchSubject(String vchSubject) {
        this.vchSubject = vchSubject;
    }

    public String getVchClass() {
        return vchClass;
    }

    public void setVchClass(String vchClass) {
        this.vchClass = vchClass;
    }
}
