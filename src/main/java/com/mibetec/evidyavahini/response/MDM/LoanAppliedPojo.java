/*
 * Describes one rice loan request between two schools, binding each field to a JSON key through
 * Gson's SerializedName. Reading and writing go through plain accessors that never convert or
 * check values. Quantities and dates stay as text, while the id and status are ints.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

public class LoanAppliedPojo {

    /**
     * The fields are package-private. The id and status are ints, so they read 0 when their keys
     * are absent, while the String fields read null.
     */
    @SerializedName("intRiceloanId") int intRiceloanId;
    /**
     * The from and to school ids are stored separately. Nothing here prevents them from being
     * equal.
     */
    @SerializedName("vchFromSchoolId") String vchFromSchoolId;
    @SerializedName("vchToSchoolId") String vchToSchoolId;
    @SerializedName("vchSchoolName") String vchSchoolName;
    @SerializedName("dtmLoanDate") String dtmLoanDate;
    /**
     * The requested and approved quantities are Strings, so comparing them needs parsing. For
     * example, "10" and "8" must become numbers first, or string order would put "10" before "8".
     */
    @SerializedName("requestedRiceQuantity") String requestedRiceQuantity;
    @SerializedName("approvedRiceQuantity") String approvedRiceQuantity;
    /**
     * The status is an int with no enforced set of values. This class attaches no meaning to any
     * particular number.
     */
    @SerializedName("intStatus") int intStatus;
    @SerializedName("vchRemark") String vchRemark;
    /**
     * The approval and rejection dates are independent fields, so both, either or neither may be
     * present. Nothing here enforces which should be set.
     */
    @SerializedName("approvedDate") String approvedDate;
    @SerializedName("rejectDate") String rejectDate;

    public String getApprovedRiceQuantity() {
        return approvedRiceQuantity;
    }

    public void setApprovedRiceQuantity(String approvedRiceQuantity) {
        this.approvedRiceQuantity = approvedRiceQuantity;
    }

    public String getVchSchoolName() {
        return vchSchoolName;
    }

    public void setVchSchoolName(String vchSchoolName) {
        this.vchSchoolName = vchSchoolName;
    }

    public int getIntRiceloanId() {
        return intRiceloanId;
    }

    public void setIntRiceloanId(int intRiceloanId) {
        this.intRiceloanId = intRiceloanId;
    }

    public String getVchFromSchoolId() {
        return vchFromSchoolId;
    }

    public void setVchFromSchoolId(String vchFromSchoolId) {
        this.vchFromSchoolId = vchFromSchoolId;
    }

    public String getVchToSchoolId() {
        return vchToSchoolId;
    }

    public void setVchToSchoolId(String vchToSchoolId) {
        this.vchToSchoolId = vchToSchoolId;
    }

    public String getRequestedRiceQuantity() {
        return requestedRiceQuantity;
    }

    public void setRequestedRiceQuantity(String requestedRiceQuantity) {
        this.requestedRiceQuantity = requestedRiceQuantity;
    }

    public int getIntStatus() {
        return intStatus;
    }

    public void setIntStatus(int intStatus) {
        this.intStatus = intStatus;
    }

    public String getVchRemark() {
        return vchRemark;
    }

    public void setVchRemark(String vchRemark) {
        this.vchRemark = vchRemark;
    }

    public String getDtmLoanDate() {
        return dtmLoanDate;
    }

    public void setDtmLoanDate(String dtmLoanDate) {
        this.dtmLoanDate = dtmLoanDate;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getRejectDate() {
        return rejectDate;
    }

    public void setRejectDate(String rejectDate) {
        this.rejectDate = rejectDate;
    }
}
