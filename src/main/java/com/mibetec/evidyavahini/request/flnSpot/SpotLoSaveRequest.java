/*
 * Groups three nullable Integer ids: school, class and subject. They are set together in the
 * constructor and can be changed one at a time through setters. The fields are public, so they can
 * also be read or written directly.
 */
package com.mibetec.evidyavahini.request.flnSpot;

public class SpotLoSaveRequest {
    public Integer intSchoolId;
    public Integer intClassId;
    public Integer intSubjectId;


    /**
     * No value is checked here, so a null id stays null in the object.
     */
    public SpotLoSaveRequest(Integer intSchoolId, Integer intClassId, Integer intSubjectId) {
        this.intSchoolId = intSchoolId;
        this.intClassId = intClassId;
        this.intSubjectId = intSubjectId;
    }

    public Integer getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(Integer intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public Integer getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(Integer intClassId) {
        this.intClassId = intClassId;
    }

    public Integer getIntSubjectId() {
        return intSubjectId;
    }

    public void setIntSubjectId(Integer intSubjectId) {
        this.intSubjectId = intSubjectId;
    }
}
