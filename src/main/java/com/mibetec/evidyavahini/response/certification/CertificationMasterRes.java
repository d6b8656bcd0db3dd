/*
 * Collects a certification response as Gson reads it. It holds a list of EvvResData question
 * entries, a status string with an error message, a school code, certificate and approval ids, and
 * stage and reject data. It also holds per-level ids, application ids, certified dates,
 * after-dates and day differences, named for bronze, silver and gold. Nothing is computed here:
 * each getter and setter only reads or writes its field, and the public fields can also be used
 * directly. Int fields read 0, and the strings and the list read null, when their keys are
 * missing.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CertificationMasterRes {

    /**
     * The JSON key is "evvRes". An absent key leaves this list null rather than empty, so
     * iterating it without a null check throws NullPointerException.
     */
    @SerializedName("evvRes")
    public List<EvvResData> evvResData;

    @SerializedName("certificateId")
    public int certificateId;

    @SerializedName("curStatus")
    public int curStatus;

    /**
     * Kept exactly as received; this class gives the status no meaning of its own.
     */
    @SerializedName("status")
    public String status;

    /**
     * The key uses an underscore while the field is errorMessage; the annotation supplies the
     * mapping.
     */
    @SerializedName("error_msg")
    public String errorMessage;

    /**
     * The field spelling differs from the JSON key "schoolUdiseCode"; the annotation keeps the
     * mapping intact if the field is renamed.
     */
    @SerializedName("schoolUdiseCode")
    public String schooludiseCode;

    @SerializedName("intCertApprovalId")
    public int intCertApprovalId;

    /**
     * Declared int, so Gson accepts only a JSON number or a numeric string for "statusString"; any
     * other text makes the whole parse throw.
     */
    @SerializedName("statusString")
    public int statusString;

    /**
     * Each level has an id and an application id, abbreviated differently per level (Bnz, Silv,
     * Gol); the JSON keys must match exactly what the annotations spell.
     */
    @SerializedName("certBronzeId")
    public int certBronzeId;

    @SerializedName("certBnzAppid")
    public int certBnzAppid;

    @SerializedName("certSilverId")
    public int certSilverId;

    @SerializedName("certSilvAppid")
    public int certSilvAppid;

    @SerializedName("certGoldId")
    public int certGoldId;

    @SerializedName("certGolAppid")
    public int certGolAppid;

    @SerializedName("intStageNo")
    public int intStageNo;

    /**
     * rejectDate and effectiveRejectDate are separate keys, both kept as raw strings with no date
     * parsing.
     */
    @SerializedName("rejectDate")
    public String rejectDate;

    /**
     * intAutoRejectStatus and tinAppealStatus default to 0 when absent, so 0 also stands for a
     * missing key.
     */
    @SerializedName("intAutoRejectStatus")
    public int intAutoRejectStatus;

    @SerializedName("tinAppealStatus")
    public int tinAppealStatus;

    /**
     * This getter and setter come before the field they serve; Java allows that, and Gson maps by
     * field annotation, not by declaration order.
     */
    public String getEffectiveRejectDate() {
        return effectiveRejectDate;
    }

    public void setEffectiveRejectDate(String effectiveRejectDate) {
        this.effectiveRejectDate = effectiveRejectDate;
    }

    @SerializedName("effectiveRejectDate")
    public String effectiveRejectDate;

    public String getCertBnzCertifiedDate() {
        return certBnzCertifiedDate;
    }

    public void setCertBnzCertifiedDate(String certBnzCertifiedDate) {
        this.certBnzCertifiedDate = certBnzCertifiedDate;
    }

    public String getCertSilvCertifiedDate() {
        return certSilvCertifiedDate;
    }

    public void setCertSilvCertifiedDate(String certSilvCertifiedDate) {
        this.certSilvCertifiedDate = certSilvCertifiedDate;
    }

    public String getCertGoldCertifiedDate() {
        return certGoldCertifiedDate;
    }

    public void setCertGoldCertifiedDate(String certGoldCertifiedDate) {
        this.certGoldCertifiedDate = certGoldCertifiedDate;
    }

    public String getCertBnzCertifiedAfterDate() {
        return certBnzCertifiedAfterDate;
    }

    public void setCertBnzCertifiedAfterDate(String certBnzCertifiedAfterDate) {
        this.certBnzCertifiedAfterDate = certBnzCertifiedAfterDate;
    }

    public String getCertSilvCertifiedAfterDate() {
        return certSilvCertifiedAfterDate;
    }

    public void setCertSilvCertifiedAfterDate(String certSilvCertifiedAfterDate) {
        this.certSilvCertifiedAfterDate = certSilvCertifiedAfterDate;
    }

    public String getCertGoldCertifiedAfterDate() {
        return certGoldCertifiedAfterDate;
    }

    public void setCertGoldCertifiedAfterDate(String certGoldCertifiedAfterDate) {
        this.certGoldCertifiedAfterDate = certGoldCertifiedAfterDate;
    }

    public int getDatediffBnz() {
        return datediffBnz;
    }

    public void setDatediffBnz(int datediffBnz) {
        this.datediffBnz = datediffBnz;
    }

    public int getDatediffSilv() {
        return datediffSilv;
    }

    public void setDatediffSilv(int datediffSilv) {
        this.datediffSilv = datediffSilv;
    }

    public int getDatediffGold() {
        return datediffGold;
    }

    public void setDatediffGold(int datediffGold) {
        this.datediffGold = datediffGold;
    }

    /**
     * The annotation applies to the next field despite the blank line after it, because Java
     * attaches it to the declaration that follows.
     */
    @SerializedName("certBnzCertifiedDate")

    public String certBnzCertifiedDate;

    @SerializedName("certSilvCertifiedDate")
    public String certSilvCertifiedDate;

    @SerializedName("certGoldCertifiedDate")
    public String certGoldCertifiedDate;

    /**
     * For each level, the AfterDate string sits beside the CertifiedDate string; both arrive
     * verbatim.
     */
    @SerializedName("certBnzCertifiedAfterDate")
    public String certBnzCertifiedAfterDate;

    @SerializedName("certSilvCertifiedAfterDate")
    public String certSilvCertifiedAfterDate;

    @SerializedName("certGoldCertifiedAfterDate")
    public String certGoldCertifiedAfterDate;

    /**
     * The datediff values are taken from the response as ints; they are not calculated here from
     * the date fields above.
     */
    @SerializedName("datediffBnz")
    public int datediffBnz;

    @SerializedName("datediffSilv")
    public int datediffSilv;

    @SerializedName("datediffGold")
    public int datediffGold;


    /**
     * The getter and setter for rejectDate are split around the pair for intAutoRejectStatus; the
     * order matters to neither Java nor Gson.
     */
    public String getRejectDate() {
        return rejectDate;
    }

    public int getIntAutoRejectStatus() {
        return intAutoRejectStatus;
    }

    public void setIntAutoRejectStatus(int intAutoRejectStatus) {
        this.intAutoRejectStatus = intAutoRejectStatus;
    }

    public void setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSchooludiseCode() {
        return schooludiseCode;
    }

    public void setSchooludiseCode(String schooludiseCode) {
        this.schooludiseCode = schooludiseCode;
    }


    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public int getCurStatus() {
        return curStatus;
    }

    public void setCurStatus(int curStatus) {
        this.curStatus = curStatus;
    }

    public int getIntCertApprovalId() {
        return intCertApprovalId;
    }

    public void setIntCertApprovalId(int intCertApprovalId) {
        this.intCertApprovalId = intCertApprovalId;
    }

    /**
     * Returns the same list instance Gson created, so changes made through it affect this object.
     */
    public List<EvvResData> getEvvResData() {
        return evvResData;
    }

    public void setEvvResData(List<EvvResData> evvResData) {
        this.evvResData = evvResData;
    }

    /**
     * Returns the raw int read from the "statusString" key.
     */
    public int getStatusString() {
        return statusString;
    }

    public void setStatusString(int statusString) {
        this.statusString = statusString;
    }

    public int getCertBronzeId() {
        return certBronzeId;
    }

    public void setCertBronzeId(int certBronzeId) {
        this.certBronzeId = certBronzeId;
    }

    public int getCertBnzAppid() {
        return certBnzAppid;
    }

    public void setCertBnzAppid(int certBnzAppid) {
        this.certBnzAppid = certBnzAppid;
    }

    public int getCertSilverId() {
        return certSilverId;
    }

    public void setCertSilverId(int certSilverId) {
        this.certSilverId = certSilverId;
    }

    public int getCertSilvAppid() {
        return certSilvAppid;
    }

    public void setCertSilvAppid(int certSilvAppid) {
        this.certSilvAppid = certSilvAppid;
    }

    public int getCertGoldId() {
        return certGoldId;
    }

    public void setCertGoldId(int certGoldId) {
        this.certGoldId = certGoldId;
    }

    public int getCertGolAppid() {
        return certGolAppid;
    }

    public void setCertGolAppid(int certGolAppid) {
        this.certGolAppid = certGolAppid;
    }

    public int getIntStageNo() {
        return intStageNo;
    }

    public void setIntStageNo(int intStageNo) {
        this.intStageNo = intStageNo;
    }

    public int getTinAppealStatus() {
        return tinAppealStatus;
    }

    public void setTinAppealStatus(int tinAppealStatus) {
        this.tinAppealStatus = tinAppealStatus;
    }
}
