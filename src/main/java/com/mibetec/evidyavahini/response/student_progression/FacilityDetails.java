/*
 * An id and display name pair for one facility choice, both Strings; the id stays text, so compare
 * it with equals.
 */
package com.mibetec.evidyavahini.response.student_progression;

public class FacilityDetails {
    String facilityId;
    String facilityName;

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }
}
