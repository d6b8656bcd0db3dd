/*
 * Holds the lists used for progression choices (statuses, section details, facility details and
 * uniform details) together with a status and an error message. Gson's SerializedName annotations
 * bind each field to a fixed JSON key, so renaming a field in Java does not change the key that is
 * read or written.
 */
package com.mibetec.evidyavahini.response.student_progression;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Uses the same four lists under the same keys as ProgressionOptions, plus status and error_msg;
 * changing a key here without changing it there makes the two classes read different JSON.
 */
public class ProgressionMasterData {
    /**
     * The key is all lower case, unlike the camel-cased Java field, so this annotation is what
     * connects them.
     */
    @SerializedName("progressionstatus")
    ArrayList<ProgressionStatus> progressionStatusArrayList;

    @SerializedName("sectionDetails")
    ArrayList<SectionDetails> sectionDetailsArrayList;

    @SerializedName("facilityDetails")
    ArrayList<FacilityDetails> facilityDetailsArrayList;

    @SerializedName("uniformdetails")
    ArrayList<UniformDetails> uniformDetailsArrayList;

    @SerializedName("status")
    String status;

    @SerializedName("error_msg")
    String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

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

    public ArrayList<UniformDetails> getUniformDetailsArrayList() {
        return uniformDetailsArrayList;
    }

    public void setUniformDetailsArrayList(ArrayList<UniformDetails> uniformDetailsArrayList) {
        this.uniformDetailsArrayList = uniformDetailsArrayList;
    }
}
