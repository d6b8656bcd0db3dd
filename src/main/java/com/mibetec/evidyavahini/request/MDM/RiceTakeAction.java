/*
 * Holds a method, loan id, approval status, rice quantity, remark and updating user as Strings set
 * by the constructor.
 */
package com.mibetec.evidyavahini.request.MDM;

public class RiceTakeAction {
    String method, intLoanId,approvalStatus, riceQuantity, Remark, intUpdatedBy;

    public RiceTakeAction(String method, String intLoanId, String approvalStatus, String riceQuantity, String remark, String intUpdatedBy) {
        this.method = method;
        this.intLoanId = intLoanId;
        this.approvalStatus = approvalStatus;
        this.riceQuantity = riceQuantity;
        // Remark is capitalised, unlike its parameter, so the assignment needs no this.
        Remark = remark;
        this.intUpdatedBy = intUpdatedBy;
    }
}
