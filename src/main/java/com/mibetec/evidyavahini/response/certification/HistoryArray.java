/*
 * Describes one history row that Gson reads from JSON using the same keys as CertificationList,
 * except intRound and intStageNo. Unlike CertificationList, every field here is a String,
 * including intSchoolId and intCertId, so numeric comparison needs explicit parsing. All fields
 * are package-private and are reached through the getters and setters.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

public class HistoryArray {

    @SerializedName("vchSchoolUdiseCode")
    String vchSchoolUdiseCode;

    /**
     * Gson accepts a JSON number for a String field and stores its text, so an id sent in either
     * form ends up here as a string.
     */
    @SerializedName("intSchoolId")
    String intSchoolId;

    @SerializedName("intCertId")
    String intCertId;

    /**
     * The field is named exactly as the uppercase JSON key, which is why its accessors are
     * getSCHOOL_NAME and setSCHOOL_NAME.
     */
    @SerializedName("SCHOOL_NAME")
    String SCHOOL_NAME;

    @SerializedName("colorCode")
    String colorCode;

    @SerializedName("takeAction")
    String takeAction;

    @SerializedName("intCertApprovalId")
    String intCertApprovalId;

    @SerializedName("intNominationStatus")
    String intNominationStatus;

    /**
     * A String here, while Grade holds the same key as an int; values from the two classes need
     * conversion before they can be compared.
     */
    @SerializedName("intCertType")
    String intCertType;

    /**
     * The appeal dates stay raw strings and are null if their keys are missing.
     */
    @SerializedName("appealOn")
    String appealOn;

    @SerializedName("appealLastDate")
    String appealLastDate;

    @SerializedName("currentCert")
    String currentCert;

    @SerializedName("appliedFor")
    String appliedFor;

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getVchSchoolUdiseCode() {
        return vchSchoolUdiseCode;
    }

    public void setVchSchoolUdiseCode(String vchSchoolUdiseCode) {
        this.vchSchoolUdiseCode = vchSchoolUdiseCode;
    }

    public String getIntCertType() {
        return intCertType;
    }

    public void setIntCertType(String intCertType) {
        this.intCertType = intCertType;
    }

    public String getIntCertApprovalId() {
        return intCertApprovalId;
    }

    public void setIntCertApprovalId(String intCertApprovalId) {
        this.intCertApprovalId = intCertApprovalId;
    }

    public String getIntNominationStatus() {
        return intNominationStatus;
    }

    public void setIntNominationStatus(String intNominationStatus) {
        this.intNominationStatus = intNominationStatus;
    }

    public String getIntCertId() {
        return intCertId;
    }

    public void setIntCertId(String intCertId) {
        this.intCertId = intCertId;
    }

    public String getSCHOOL_NAME() {
        return SCHOOL_NAME;
    }

    public void setSCHOOL_NAME(String SCHOOL_NAME) {
        this.SCHOOL_NAME = SCHOOL_NAME;
    }


    public String getAppealOn() {
        return appealOn;
    }

    public void setAppealOn(String appealOn) {
        this.appealOn = appealOn;
    }

    public String getAppealLastDate() {
        return appealLastDate;
    }

    public void setAppealLastDate(String appealLastDate) {
        this.appealLastDate = appealLastDate;
    }

    public String getCurrentCert() {
        return currentCert;
    }

    public void setCurrentCert(String currentCert) {
        this.currentCert = currentCert;
    }

    public String getAppliedFor() {
        return appliedFor;
    }

    public void setAppliedFor(String appliedFor) {
        this.appliedFor = appliedFor;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getTakeAction() {
        return takeAction;
    }

    public void setTakeAction(String takeAction) {
        this.takeAction = takeAction;
    }
}
