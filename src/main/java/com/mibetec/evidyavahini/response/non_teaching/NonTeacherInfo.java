/*
 * Holds one non-teaching staff record as package-private String fields, with a getter and setter
 * for each. No accessor converts, checks or derives a value. The location ids sit side by side as
 * district, block, cluster and school, followed by a separate DIET id and code. Callers read each
 * level directly, and changing one level never updates another.
 */
package com.mibetec.evidyavahini.response.non_teaching;

public class NonTeacherInfo {
    /**
     * The ids are text, so numeric comparisons need a parse, and an empty string is a value
     * distinct from null.
     */
    String intDistId;
    String intBlockId;
    String intClusterId;
    String intSchoolId;
    /**
     * intDIETId and vchDIETCode are independent: setting one leaves the other as it was.
     */
    String intDIETId;
    String vchDIETCode;
    String vchUdiseCode;
    String vchNonTeacherId;
    String vchNonTeacherName;
    /**
     * intDesignation and vchDesignation are stored separately with no link between them, so a
     * caller that changes one must set the other to match.
     */
    String intDesignation;
    String vchDesignation;
    /**
     * vchMobile and vchEmail are stored exactly as given, with no format check.
     */
    String vchMobile;
    String vchEmail;
    /**
     * bitBiomatrixStatus is a String, not a boolean, so compare it as text.
     */
    String bitBiomatrixStatus;

    public String getIntDistId() {
        return intDistId;
    }

    public void setIntDistId(String intDistId) {
        this.intDistId = intDistId;
    }

    public String getIntBlockId() {
        return intBlockId;
    }

    public void setIntBlockId(String intBlockId) {
        this.intBlockId = intBlockId;
    }

    public String getIntClusterId() {
        return intClusterId;
    }

    public void setIntClusterId(String intClusterId) {
        this.intClusterId = intClusterId;
    }

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getIntDIETId() {
        return intDIETId;
    }

    public void setIntDIETId(String intDIETId) {
        this.intDIETId = intDIETId;
    }

    public String getVchDIETCode() {
        return vchDIETCode;
    }

    public void setVchDIETCode(String vchDIETCode) {
        this.vchDIETCode = vchDIETCode;
    }

    public String getVchUdiseCode() {
        return vchUdiseCode;
    }

    public void setVchUdiseCode(String vchUdiseCode) {
        this.vchUdiseCode = vchUdiseCode;
    }

    public String getVchNonTeacherId() {
        return vchNonTeacherId;
    }

    public void setVchNonTeacherId(String vchNonTeacherId) {
        this.vchNonTeacherId = vchNonTeacherId;
    }

    public String getVchNonTeacherName() {
        return vchNonTeacherName;
    }

    public void setVchNonTeacherName(String vchNonTeacherName) {
        this.vchNonTeacherName = vchNonTeacherName;
    }

    public String getVchMobile() {
        return vchMobile;
    }

    public void setVchMobile(String vchMobile) {
        this.vchMobile = vchMobile;
    }

    public String getVchEmail() {
        return vchEmail;
    }

    public void setVchEmail(String vchEmail) {
        this.vchEmail = vchEmail;
    }

    public String getIntDesignation() {
        return intDesignation;
    }

    public void setIntDesignation(String intDesignation) {
        this.intDesignation = intDesignation;
    }

    public String getBitBiomatrixStatus() {
        return bitBiomatrixStatus;
    }

    public void setBitBiomatrixStatus(String bitBiomatrixStatus) {
        this.bitBiomatrixStatus = bitBiomatrixStatus;
    }

    public String getVchDesignation() {
        return vchDesignation;
    }

    public void setVchDesignation(String vchDesignation) {
        this.vchDesignation = vchDesignation;
    }
}
