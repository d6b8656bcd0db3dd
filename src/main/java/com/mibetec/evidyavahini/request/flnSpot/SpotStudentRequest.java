/*
 * Pairs a nullable school id with a nullable class id. Both are set in the constructor and can
 * later be changed through setters or by direct access to the public fields.
 */
package com.mibetec.evidyavahini.request.flnSpot;

public class SpotStudentRequest {
    public Integer intSchoolId;
    public Integer intClassId;

    /**
     * Neither id is checked for null or range here, so whatever the caller passes is kept as is.
     */
    public SpotStudentRequest(Integer intSchoolId, Integer intClassId) {
        this.intSchoolId = intSchoolId;
        this.intClassId = intClassId;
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
}
