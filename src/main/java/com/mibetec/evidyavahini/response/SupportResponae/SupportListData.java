/*
 * Carries one support request row from the server, mapped by Gson from JSON keys to public fields:
 * ticket identity, requester and contact, category and subcategory, priority, status, before and
 * after images, and resolution details. The fields are public and also have getters and setters
 * that touch the same storage, so callers may use either. With the implicit no-argument
 * constructor, a key absent from the JSON leaves an int field at 0 and a String field at null.
 */
package com.mibetec.evidyavahini.response.SupportResponae;

import com.google.gson.annotations.SerializedName;

public class SupportListData {

    /**
     * Numeric id of the request, held apart from the text ticket number in supportTicketNo.
     */
    @SerializedName("intSupportId")
    public int intSupportId;
    @SerializedName("supportTicketNo")
    public String supportTicketNo;
    @SerializedName("mobileNo")
    public String mobileNo;
    @SerializedName("requestedBy")
    public String requestedBy;
    /**
     * afterImage and beforeImage are plain strings, and this class does not interpret their
     * content.
     */
    @SerializedName("afterImage")
    public String afterImage;
    @SerializedName("categoryName")
    public String categoryName;
    /**
     * Dates such as requiredDate, createdOn and resolveOn are kept as raw strings in whatever
     * format the server sends, so sorting or comparing them needs parsing first.
     */
    @SerializedName("requiredDate")
    public String requiredDate;
    /**
     * Int fields such as approvalId, categoryId and statusId cannot tell a missing key from a real
     * 0, so code that branches on them sees both cases as 0.
     */
    @SerializedName("approvalId")
    public int approvalId;
    @SerializedName("priorityName")
    public String priorityName;
    @SerializedName("subCategoryName")
    public String subCategoryName;
    @SerializedName("createdOn")
    public String createdOn;
    @SerializedName("statusName")
    public String statusName;
    @SerializedName("typeOfSupport")
    public String typeOfSupport;
    /**
     * Kept as an int, like pendingStatus; nothing here gives meaning to its values, so any
     * thresholds or checks live in callers.
     */
    @SerializedName("viewHistoryCt")
    public int viewHistoryCt;
    @SerializedName("description")
    public String description;
    @SerializedName("beforeImage")
    public String beforeImage;
    @SerializedName("categoryId")
    public int categoryId;
    @SerializedName("subCategoryId")
    public int subCategoryId;
    @SerializedName("statusId")
    public int statusId;
    @SerializedName("pendingStatus")
    public int pendingStatus;
    /**
     * From here on the Java names differ from the JSON keys: complaintRemarks fills remark,
     * resolvedOn fills resolveOn, officerDesignation fills offcDesgn and resolvedBy fills
     * resolveBy, so trace server data by the key, not the field name.
     */
    @SerializedName("complaintRemarks")
    public String remark;
    @SerializedName("resolvedOn")
    public String resolveOn;
    @SerializedName("officerDesignation")
    public String offcDesgn;
    @SerializedName("resolvedBy")
    public String resolveBy;

    /**
     * Getters and setters for the renamed fields use the Java names, so getRemark returns the
     * value sent under complaintRemarks.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResolveBy() {
        return resolveBy;
    }

    public void setResolveBy(String resolveBy) {
        this.resolveBy = resolveBy;
    }

    public String getOffcDesgn() {
        return offcDesgn;
    }

    public void setOffcDesgn(String offcDesgn) {
        this.offcDesgn = offcDesgn;
    }

    public String getResolveOn() {
        return resolveOn;
    }

    public void setResolveOn(String resolveOn) {
        this.resolveOn = resolveOn;
    }

    public int getIntSupportId() {
        return intSupportId;
    }

    public void setIntSupportId(int intSupportId) {
        this.intSupportId = intSupportId;
    }

    public int getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(int approvalId) {
        this.approvalId = approvalId;
    }

    public String getTypeOfSupport() {
        return typeOfSupport;
    }

    public void setTypeOfSupport(String typeOfSupport) {
        this.typeOfSupport = typeOfSupport;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getSupportTicketNo() {
        return supportTicketNo;
    }

    public void setSupportTicketNo(String supportTicketNo) {
        this.supportTicketNo = supportTicketNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBeforeImage() {
        return beforeImage;
    }

    public void setBeforeImage(String beforeImage) {
        this.beforeImage = beforeImage;
    }

    public String getAfterImage() {
        return afterImage;
    }

    public void setAfterImage(String afterImage) {
        this.afterImage = afterImage;
    }

    public String getRequiredDate() {
        return requiredDate;
    }

    public void setRequiredDate(String requiredDate) {
        this.requiredDate = requiredDate;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getViewHistoryCt() {
        return viewHistoryCt;
    }

    public void setViewHistoryCt(int viewHistoryCt) {
        this.viewHistoryCt = viewHistoryCt;
    }

    public int getPendingStatus() {
        return pendingStatus;
    }

    public void setPendingStatus(int pendingStatus) {
        this.pendingStatus = pendingStatus;
    }

}
