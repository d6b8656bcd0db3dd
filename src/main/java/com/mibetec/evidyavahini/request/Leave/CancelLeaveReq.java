/*
 * Carries a leave cancellation: the apply and approve ids, who cancels it, a user id and the
 * cancellation reason.
 */
package com.mibetec.evidyavahini.request.Leave;

public class CancelLeaveReq {
    String method;
    String leaveApplyId;
    String leaveApproveId;
    String leaveCancelBy;
    String userId;
    String cancelReason;

    /**
     * Each value is stored as passed, so a null or empty reason is kept as it is.
     */
    public CancelLeaveReq(String method, String leaveApplyId, String leaveApproveId, String leaveCancelBy, String userId, String cancelReason) {
        this.method = method;
        this.leaveApplyId = leaveApplyId;
        this.leaveApproveId = leaveApproveId;
        this.leaveCancelBy = leaveCancelBy;
        this.userId = userId;
        this.cancelReason = cancelReason;
    }
}
