/*
 * Records an action on an applied leave. The constructor fills in the applicant, the acting user,
 * the leave type, the apply and approve ids and a reason, and the status is set separately.
 */
package com.mibetec.evidyavahini.request.Leave;

public class ApproveLeave {
    String method;
    String leaveapplieduserId;
    String userId;
    String leaveType;
    String leaveApplyId;
    String leaveApproveId;
    String reason;
    /**
     * The action chosen: "1" approves, "2" rejects.
     */
    String status;

    /**
     * status is not a constructor argument, so it stays null until setStatus is called. Call
     * setStatus before the request is used, or no approve or reject choice is carried.
     */
    public ApproveLeave(String method, String leaveapplieduserId, String userId, String leaveType, String leaveApplyId, String leaveApproveId, String reason) {
        this.method = method;
        this.leaveapplieduserId = leaveapplieduserId;
        this.userId = userId;
        this.leaveType = leaveType;
        this.leaveApplyId = leaveApplyId;
        this.leaveApproveId = leaveApproveId;
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
