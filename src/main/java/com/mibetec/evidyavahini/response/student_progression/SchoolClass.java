/*
 * Pairs a class id with a class name, both strings, and offers only getters and setters; unlike
 * SurveyClass it carries no total.
 */
package com.mibetec.evidyavahini.response.student_progression;

public class SchoolClass {
    String intClassId;
    String vchClassName;

    public String getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(String intClassId) {
        this.intClassId = intClassId;
    }

    public String getVchClassName() {
        return vchClassName;
    }

    public void setVchClassName(String vchClassName) {
        this.vchClassName = vchClassName;
    }
}
