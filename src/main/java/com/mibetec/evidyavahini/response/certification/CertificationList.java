/*
 * Describes one row of a school certification listing that Gson builds from JSON, as an element of
 * the data list in CertificationSchoolListRes. Each row pairs school identity (name, code, numeric
 * id) with certificate ids, type, nomination status, round, stage and appeal dates. It also
 * carries display values such as a color code and an action value. Some id-like values are
 * declared as Strings and others as ints, so each must be compared using the type declared here.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

public class CertificationList {

    /**
     * The uppercase JSON key "SCHOOL_NAME" maps to a camel-case field; only the annotation ties
     * them together.
     */
    @SerializedName("SCHOOL_NAME")
    String schoolName;

    @SerializedName("colorCode")
    String colorCode;

    @SerializedName("vchSchoolUdiseCode")
    String vchSchoolUdiseCode;

    /**
     * These int fields default to 0 when their key is missing, and callers cannot tell that from a
     * real 0.
     */
    @SerializedName("intSchoolId")
    int intSchoolId;

    @SerializedName("intCertId")
    int intCertId;


    @SerializedName("takeAction")
    String takeAction;

    /**
     * Held as a String, whereas CertificationMasterRes reads the same key into an int; moving a
     * value between the two needs explicit parsing.
     */
    @SerializedName("intCertApprovalId")
    String intCertApprovalId;

    @SerializedName("intNominationStatus")
    String intNominationStatus;

    @SerializedName("intCertType")
    String intCertType;

    /**
     * intRound, appealOn and intStageNo are public, so they can be read or written without the
     * getters and setters, unlike the package-private fields above.
     */
    @SerializedName("intRound")
    public int intRound;


    @SerializedName("appealOn")
    public String appealOn;


    @SerializedName("intStageNo")
    public int intStageNo;


    @SerializedName("appealLastDate")
    String appealLastDate;

    /**
     * This getter and setter for intStageNo sit between field declarations; declaration order has
     * no effect on Gson's mapping.
     */
    public int getIntStageNo() {
        return intStageNo;
    }

    public void setIntStageNo(int intStageNo) {
        this.intStageNo = intStageNo;
    }

    /**
     * currentCert and appliedFor are plain strings copied from the response with no conversion.
     */
    @SerializedName("currentCert")
    String currentCert;

    @SerializedName("appliedFor")
    String appliedFor;

    public String getAppealLastDate() {
        return appealLastDate;
    }

    public void setAppealLastDate(String appealLastDate) {
        this.appealLastDate = appealLastDate;
    }

    public String getAppealOn() {
        return appealOn;
    }

    public void setAppealOn(String appealOn) {
        this.appealOn = appealOn;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public int getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(int intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getVchSchoolUdiseCode() {
        return vchSchoolUdiseCode;
    }

    public void setVchSchoolUdiseCode(String vchSchoolUdiseCode) {
        this.vchSchoolUdiseCode = vchSchoolUdiseCode;
    }

    public int getIntCertId() {
        return intCertId;
    }

    public void setIntCertId(int intCertId) {
        this.intCertId = intCertId;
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

    public String getTakeAction() {
        return takeAction;
    }

    public void setTakeAction(String takeAction) {
        this.takeAction = takeAction;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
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

    public String getIntCertType() {
        return intCertType;
    }

    public void setIntCertType(String intCertType) {
        this.intCertType = intCertType;
    }

    public int getIntRound() {
        return intRound;
    }

    public void setIntRound(int intRound) {
        this.intRound = intRound;
    }
}
