/*
 * Models one certificate's detail as Gson reads it from JSON: school name and code, class ids,
 * certificate type and status name, one integer appeal flag, and a series of dates. Every date
 * stays a raw string, so any comparison or formatting needs parsing elsewhere. The getters and
 * setters only read or write their fields; nothing is checked or derived.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

public class CertificateDetails {

    @SerializedName("appealLastDate")
    public String appealLastDate;

    @SerializedName("deoActionDate")
    public String deoActionDate;

    /**
     * The whole value is stored as a single string; it is not split into separate ids here.
     */
    @SerializedName("vchAllClassesIds")
    public String vchAllClassesIds;

    @SerializedName("schoolName")
    public String schoolName;

    /**
     * This getter and setter for appealLastDate sit ahead of the remaining field declarations;
     * Java field order has no effect on how Gson maps keys.
     */
    public String getAppealLastDate() {
        return appealLastDate;
    }

    public void setAppealLastDate(String appealLastDate) {
        this.appealLastDate = appealLastDate;
    }

    /**
     * Read from the JSON key "vchSchoolUdiseCode" although the field name drops the prefix;
     * renaming the field is harmless, but changing the annotation changes which key is read.
     */
    @SerializedName("vchSchoolUdiseCode")
    public String schoolUdiseCode;

    /**
     * These date-like values arrive and stay as strings; Gson does no date conversion, and a
     * missing key leaves null.
     */
    @SerializedName("selfNominatedOn")
    public String selfNominatedOn;

    @SerializedName("brpVerificationOn")
    public String brpVerificationOn;

    @SerializedName("extVerificationOn")
    public String extVerificationOn;

    @SerializedName("brpVerfLastDate")
    public String brpVerfLastDate;

    @SerializedName("extVerfLastDate")
    public String extVerfLastDate;

    @SerializedName("appealOn")
    public String appealOn;

    /**
     * The only numeric field, so it reads 0 when its key is absent. Gson's int handling also
     * accepts a JSON string of digits, while any other text makes parsing throw.
     */
    @SerializedName("appealTakenStatus")
    public int appealTakenStatus;

    @SerializedName("statusName")
    public String statusName;

    @SerializedName("certType")
    public String certType;

    @SerializedName("certIssueOn")
    public String certIssueOn;

    public String getVchAllClassesIds() {
        return vchAllClassesIds;
    }

    public void setVchAllClassesIds(String vchAllClassesIds) {
        this.vchAllClassesIds = vchAllClassesIds;
    }

    public String getSchoolUdiseCode() {
        return schoolUdiseCode;
    }

    public void setSchoolUdiseCode(String schoolUdiseCode) {
        this.schoolUdiseCode = schoolUdiseCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSelfNominatedOn() {
        return selfNominatedOn;
    }

    public void setSelfNominatedOn(String selfNominatedOn) {
        this.selfNominatedOn = selfNominatedOn;
    }

    public String getBrpVerificationOn() {
        return brpVerificationOn;
    }

    public void setBrpVerificationOn(String brpVerificationOn) {
        this.brpVerificationOn = brpVerificationOn;
    }

    public String getExtVerificationOn() {
        return extVerificationOn;
    }

    public void setExtVerificationOn(String extVerificationOn) {
        this.extVerificationOn = extVerificationOn;
    }

    public String getBrpVerfLastDate() {
        return brpVerfLastDate;
    }

    public void setBrpVerfLastDate(String brpVerfLastDate) {
        this.brpVerfLastDate = brpVerfLastDate;
    }

    public String getExtVerfLastDate() {
        return extVerfLastDate;
    }

    public void setExtVerfLastDate(String extVerfLastDate) {
        this.extVerfLastDate = extVerfLastDate;
    }

    public String getAppealOn() {
        return appealOn;
    }

    public void setAppealOn(String appealOn) {
        this.appealOn = appealOn;
    }

    public int getAppealTakenStatus() {
        return appealTakenStatus;
    }

    public void setAppealTakenStatus(int appealTakenStatus) {
        this.appealTakenStatus = appealTakenStatus;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertIssueOn() {
        return certIssueOn;
    }

    public void setCertIssueOn(String certIssueOn) {
        this.certIssueOn = certIssueOn;
    }

    /**
     * Returns the raw string as received, with no parsing or default applied.
     */
    public String getDeoActionDate() {
        return deoActionDate;
    }

    public void setDeoActionDate(String deoActionDate) {
        this.deoActionDate = deoActionDate;
    }
}
