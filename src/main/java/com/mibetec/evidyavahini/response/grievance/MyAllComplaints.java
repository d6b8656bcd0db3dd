/*
 * Represents one complaint record in a grievance list reply, filled by Gson from the JSON keys
 * given in @SerializedName. Most fields reuse the server's key as their name, but five are
 * renamed: viewHistoryCt, pendingStatus, intApprovalId, pendingAt and userShowResSentfrom each map
 * to a field with a different name. The snake-case location ids map to camel case. Only
 * complaintStatusId is a primitive, and every other field is a String that stays null when its key
 * is absent.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

public class MyAllComplaints {

    /**
     * Complainant contact details are held as given, and nothing here checks the format of the
     * phone number or email.
     */
    @SerializedName("complainantMobile")
    public String complainantMobile;
    @SerializedName("complainantName")
    public String complainantName;
    @SerializedName("complainantEmail")
    public String complainantEmail;
    @SerializedName("complaintMode")
    public String complaintMode;
    @SerializedName("complaintAddress")
    public String complaintAddress;
    @SerializedName("complaintStatus")
    public String complaintStatus;
    /**
     * The four location ids come from snake-case keys such as "district_id". The annotation
     * carries the wire name, so the Java names can change without affecting decoding.
     */
    @SerializedName("district_id")
    public String districtId;
    @SerializedName("block_id")
    public String blockId;
    @SerializedName("cluster_id")
    public String clusterId;
    @SerializedName("school_id")
    public String schoolId;
    @SerializedName("complainantType")
    public String complainantType;
    /**
     * Three identifiers sit side by side (complaintId, supportTicketId and intcomplaintId), each
     * from its own key. Nothing here relates them to one another, so use whichever one the
     * consuming call expects.
     */
    @SerializedName("complaintId")
    public String complaintId;
    @SerializedName("supportTicketId")
    public String supportTicketId;
    @SerializedName("intcomplaintId")
    public String intcomplaintId;
    /**
     * Carried as raw text, and this class does not interpret it.
     */
    @SerializedName("color")
    public String color;
    /**
     * This is an int, unlike the neighbouring complaintStatus text. A missing key leaves it at 0,
     * and a value Gson cannot read as an integer makes decoding of the whole reply fail.
     */
    @SerializedName("complaintStatusId")
    public int complaintStatusId;
    @SerializedName("complaintLodgedOn")
    public String complaintLodgedOn;
    @SerializedName("complaintCategory")
    public String complaintCategory;
    @SerializedName("complaintCategoryId")
    public String complaintCategoryId;
    @SerializedName("complaintSubCategory")
    public String complaintSubCategory;
    @SerializedName("complaintSubCategoryId")
    public String complaintSubCategoryId;
    @SerializedName("complaintDescription")
    public String complaintDescription;
    /**
     * The two image values are separate string fields, and this class neither fetches nor decodes
     * them.
     */
    @SerializedName("complaintImageBfr")
    public String complaintImageBfr;
    @SerializedName("complaintImageAft")
    public String complaintImageAft;
    @SerializedName("complaintRemarks")
    public String complaintRemarks;
    @SerializedName("resolvedBy")
    public String resolvedBy;
    @SerializedName("officerDesignation")
    public String officerDesignation;
    @SerializedName("resolvedOn")
    public String resolvedOn;
    /**
     * Mapped from the key "viewHistoryCt", not "viewHistory". Keep the annotation string unchanged
     * if you rename the field.
     */
    @SerializedName("viewHistoryCt")
    public String viewHistory;
    /**
     * Mapped from "pendingStatus". Because the field name differs from the key, search for the
     * annotation string when tracing where server data lands.
     */
    @SerializedName("pendingStatus")
    public String takeActionStatus;
    /**
     * Mapped from "intApprovalId", and held as a String despite the key's int prefix.
     */
    @SerializedName("intApprovalId")
    public String approvalID;
    /**
     * Mapped from "pendingAt". The field name is used as it stands by its getter and setter below.
     */
    @SerializedName("pendingAt")
    public String actionToBeTaekn;
    @SerializedName("grievanceType")
    public String grievanceType;
    @SerializedName("recallStatus")
    public String recallStatus;
    /**
     * The reopen count arrives as text, so parse it before comparing it with any limit.
     */
    @SerializedName("reopenTimes")
    public String reopenTimes;
    @SerializedName("reopenStatus")
    public String reopenStatus;

    /**
     * These accessors sit between field declarations. Java allows that, and Gson decodes the
     * fields declared after them like any others.
     */
    public String getGrievanceType() {
        return grievanceType;
    }

    public void setGrievanceType(String grievanceType) {
        this.grievanceType = grievanceType;
    }

    /**
     * Mapped from "userShowResSentfrom", not from a key named actionTakenBy.
     */
    @SerializedName("userShowResSentfrom")
    public String actionTakenBy;
    @SerializedName("grvSubjectName")
    public String grvSubjectName;

    public String getRecallStatus() {
        return recallStatus;
    }

    public void setRecallStatus(String recallStatus) {
        this.recallStatus = recallStatus;
    }

    public String getReopenTimes() {
        return reopenTimes;
    }

    public void setReopenTimes(String reopenTimes) {
        this.reopenTimes = reopenTimes;
    }

    public String getReopenStatus() {
        return reopenStatus;
    }

    public void setReopenStatus(String reopenStatus) {
        this.reopenStatus = reopenStatus;
    }

    /**
     * Each getter and setter from here on reads or replaces its public field directly, with no
     * checks.
     */
    public String getComplainantMobile() {
        return complainantMobile;
    }

    public void setComplainantMobile(String complainantMobile) {
        this.complainantMobile = complainantMobile;
    }

    public String getComplainantName() {
        return complainantName;
    }

    public void setComplainantName(String complainantName) {
        this.complainantName = complainantName;
    }

    public String getComplainantEmail() {
        return complainantEmail;
    }

    public void setComplainantEmail(String complainantEmail) {
        this.complainantEmail = complainantEmail;
    }

    public String getComplaintMode() {
        return complaintMode;
    }

    public void setComplaintMode(String complaintMode) {
        this.complaintMode = complaintMode;
    }

    public String getComplaintAddress() {
        return complaintAddress;
    }

    public void setComplaintAddress(String complaintAddress) {
        this.complaintAddress = complaintAddress;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getComplainantType() {
        return complainantType;
    }

    public void setComplainantType(String complainantType) {
        this.complainantType = complainantType;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getSupportTicketId() {
        return supportTicketId;
    }

    public void setSupportTicketId(String supportTicketId) {
        this.supportTicketId = supportTicketId;
    }

    public String getIntcomplaintId() {
        return intcomplaintId;
    }

    public void setIntcomplaintId(String intcomplaintId) {
        this.intcomplaintId = intcomplaintId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Returns the primitive value, so an absent status id reads as 0.
     */
    public int getComplaintStatusId() {
        return complaintStatusId;
    }

    public void setComplaintStatusId(int complaintStatusId) {
        this.complaintStatusId = complaintStatusId;
    }

    public String getComplaintLodgedOn() {
        return complaintLodgedOn;
    }

    public void setComplaintLodgedOn(String complaintLodgedOn) {
        this.complaintLodgedOn = complaintLodgedOn;
    }

    public String getComplaintCategory() {
        return complaintCategory;
    }

    public void setComplaintCategory(String complaintCategory) {
        this.complaintCategory = complaintCategory;
    }

    public String getComplaintCategoryId() {
        return complaintCategoryId;
    }

    public void setComplaintCategoryId(String complaintCategoryId) {
        this.complaintCategoryId = complaintCategoryId;
    }

    public String getComplaintSubCategory() {
        return complaintSubCategory;
    }

    public void setComplaintSubCategory(String complaintSubCategory) {
        this.complaintSubCategory = complaintSubCategory;
    }

    public String getComplaintSubCategoryId() {
        return complaintSubCategoryId;
    }

    public void setComplaintSubCategoryId(String complaintSubCategoryId) {
        this.complaintSubCategoryId = complaintSubCategoryId;
    }

    public String getComplaintDescription() {
        return complaintDescription;
    }

    public void setComplaintDescription(String complaintDescription) {
        this.complaintDescription = complaintDescription;
    }

    public String getComplaintImageBfr() {
        return complaintImageBfr;
    }

    public void setComplaintImageBfr(String complaintImageBfr) {
        this.complaintImageBfr = complaintImageBfr;
    }

    public String getComplaintImageAft() {
        return complaintImageAft;
    }

    public void setComplaintImageAft(String complaintImageAft) {
        this.complaintImageAft = complaintImageAft;
    }

    public String getComplaintRemarks() {
        return complaintRemarks;
    }

    public void setComplaintRemarks(String complaintRemarks) {
        this.complaintRemarks = complaintRemarks;
    }

    public String getResolvedBy() {
        return resolvedBy;
    }

    public void setResolvedBy(String resolvedBy) {
        this.resolvedBy = resolvedBy;
    }

    public String getOfficerDesignation() {
        return officerDesignation;
    }

    public void setOfficerDesignation(String officerDesignation) {
        this.officerDesignation = officerDesignation;
    }

    public String getResolvedOn() {
        return resolvedOn;
    }

    public void setResolvedOn(String resolvedOn) {
        this.resolvedOn = resolvedOn;
    }

    /**
     * Returns the value decoded from "viewHistoryCt".
     */
    public String getViewHistory() {
        return viewHistory;
    }

    public void setViewHistory(String viewHistory) {
        this.viewHistory = viewHistory;
    }

    /**
     * Returns the value decoded from "pendingStatus".
     */
    public String getTakeActionStatus() {
        return takeActionStatus;
    }

    public void setTakeActionStatus(String takeActionStatus) {
        this.takeActionStatus = takeActionStatus;
    }

    /**
     * Returns the string decoded from "intApprovalId". Parse it if a number is needed.
     */
    public String getApprovalID() {
        return approvalID;
    }

    public void setApprovalID(String approvalID) {
        this.approvalID = approvalID;
    }

    /**
     * Returns the value decoded from "userShowResSentfrom".
     */
    public String getActionTakenBy() {
        return actionTakenBy;
    }

    public void setActionTakenBy(String actionTakenBy) {
        this.actionTakenBy = actionTakenBy;
    }

    /**
     * Returns the value decoded from "pendingAt".
     */
    public String getActionToBeTaekn() {
        return actionToBeTaekn;
    }

    public void setActionToBeTaekn(String actionToBeTaekn) {
        this.actionToBeTaekn = actionToBeTaekn;
    }

    public String getGrvSubjectName() {
        return grvSubjectName;
    }

    public void setGrvSubjectName(String grvSubjectName) {
        this.grvSubjectName = grvSubjectName;
    }
}
