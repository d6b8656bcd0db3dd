/*
 * Carries the four option lists for progression: statuses, section details, facility details and
 * uniform details. Gson's SerializedName ties each field to the same JSON key as in
 * ProgressionMasterData, but this class has no status or error fields, and it is the options type
 * held by ProgressionResult.
 */
package com.mibetec.evidyavahini.response.student_progression;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProgressionOptions {
    @SerializedName("progressionstatus")
    ArrayList<ProgressionStatus> progressionStatusArrayList;

    @SerializedName("sectionDetails")
    ArrayList<SectionDetails> sectionDetailsArrayList;

    @SerializedName("facilityDetails")
    ArrayList<FacilityDetails> facilityDetailsArrayList;

    /**
     * As with progressionstatus, the lower-case key differs from the field name, so Gson matches
     * the two only through this annotation.
     */
    @SerializedName("uniformdetails")
    ArrayList<UniformDetails> uniformDetailsArrayList;

    public ArrayList<ProgressionStatus> getProgressionStatusArrayList() {
        return progressionStatusArrayList;
    }

    public void setProgressionStatusArrayList(ArrayList<ProgressionStatus> progressionStatusArrayList) {
        this.progressionStatusArrayList = progressionStatusArrayList;
    }

    public ArrayList<SectionDetails> getSectionDetailsArrayList() {
        return sectionDetailsArrayList;
    }

    public void setSectionDetailsArrayList(ArrayList<SectionDetails> sectionDetailsArrayList) {
        this.sectionDetailsArrayList = sectionDetailsArrayList;
    }

    public ArrayList<FacilityDetails> getFacilityDetailsArrayList() {
        return facilityDetailsArrayList;
    }

    public void setFacilityDetailsArrayList(ArrayList<FacilityDetails> facilityDetailsArrayList) {
        this.facilityDetailsArrayList = facilityDetailsArrayList;
    }

    /**
     * Returns the stored list itself, or null when it was never set or the key was absent from the
     * parsed JSON.
     */
    public ArrayList<UniformDetails> getUniformDetailsArrayList() {
        return uniformDetailsArrayList;
    }

    public void setUniformDetailsArrayList(ArrayList<UniformDetails> uniformDetailsArrayList) {
        this.uniformDetailsArrayList = uniformDetailsArrayList;
    }
}
