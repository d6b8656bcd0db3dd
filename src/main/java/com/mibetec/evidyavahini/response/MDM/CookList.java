/*
 * Carries one cook's profile as a mix of int and String fields, each reachable through a getter
 * and setter that store or return the value unchanged. With no declared constructor, the implicit
 * no-argument one leaves ints at 0 and Strings at null. Callers must set each field they need.
 */
package com.mibetec.evidyavahini.response.MDM;

public class CookList {

    /**
     * These four ints default to 0, so an unset gender, status, category or profile id cannot be
     * told apart from an explicit 0.
     */
    int  intCookProfileId,intActiveStatus,intGender,intSocialCategory;
    /**
     * The twelve String fields default to null. This includes the dates of birth and appointment,
     * which are kept as text with no format check.
     */
    String vchUDISEcode,vchCookName,vchMobile,vchFatherName,vchMotherName,dtDOB,dtAppointmentDate,
            vchAddress,vchAadhaarNo,vchIfscCode,vchBankName,vchAccountNumber;

    /**
     * The IFSC code, bank name and account number are stored and returned unchanged. Nothing here
     * validates their length or characters.
     */
    public String getVchIfscCode() {
        return vchIfscCode;
    }

    public void setVchIfscCode(String vchIfscCode) {
        this.vchIfscCode = vchIfscCode;
    }

    public String getVchBankName() {
        return vchBankName;
    }

    public void setVchBankName(String vchBankName) {
        this.vchBankName = vchBankName;
    }

    public String getVchAccountNumber() {
        return vchAccountNumber;
    }

    public void setVchAccountNumber(String vchAccountNumber) {
        this.vchAccountNumber = vchAccountNumber;
    }

    public int getIntSocialCategory() {
        return intSocialCategory;
    }

    public void setIntSocialCategory(int intSocialCategory) {
        this.intSocialCategory = intSocialCategory;
    }

    public int getIntCookProfileId() {
        return intCookProfileId;
    }

    public void setIntCookProfileId(int intCookProfileId) {
        this.intCookProfileId = intCookProfileId;
    }

    /**
     * The active status is a plain int. Any value is accepted, and no range is enforced.
     */
    public int getIntActiveStatus() {
        return intActiveStatus;
    }

    public void setIntActiveStatus(int intActiveStatus) {
        this.intActiveStatus = intActiveStatus;
    }

    public int getIntGender() {
        return intGender;
    }

    public void setIntGender(int intGender) {
        this.intGender = intGender;
    }

    public String getVchUDISEcode() {
        return vchUDISEcode;
    }

    public void setVchUDISEcode(String vchUDISEcode) {
        this.vchUDISEcode = vchUDISEcode;
    }

    public String getVchCookName() {
        return vchCookName;
    }

    public void setVchCookName(String vchCookName) {
        this.vchCookName = vchCookName;
    }

    public String getVchMobile() {
        return vchMobile;
    }

    public void setVchMobile(String vchMobile) {
        this.vchMobile = vchMobile;
    }

    public String getVchFatherName() {
        return vchFatherName;
    }

    public void setVchFatherName(String vchFatherName) {
        this.vchFatherName = vchFatherName;
    }

    public String getVchMotherName() {
        return vchMotherName;
    }

    public void setVchMotherName(String vchMotherName) {
        this.vchMotherName = vchMotherName;
    }

    public String getDtDOB() {
        return dtDOB;
    }

    public void setDtDOB(String dtDOB) {
        this.dtDOB = dtDOB;
    }

    public String getDtAppointmentDate() {
        return dtAppointmentDate;
    }

    public void setDtAppointmentDate(String dtAppointmentDate) {
        this.dtAppointmentDate = dtAppointmentDate;
    }

    public String getVchAddress() {
        return vchAddress;
    }

    public void setVchAddress(String vchAddress) {
        this.vchAddress = vchAddress;
    }

    /**
     * The Aadhaar number is held as a String, so leading zeros and spacing survive exactly as
     * given.
     */
    public String getVchAadhaarNo() {
        return vchAadhaarNo;
    }

    public void setVchAadhaarNo(String vchAadhaarNo) {
        this.vchAadhaarNo = vchAadhaarNo;
    }
}
