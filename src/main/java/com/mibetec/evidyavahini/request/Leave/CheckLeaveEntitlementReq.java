/*
 * Checks the leave entitlement of one user for one leave type, carrying only the method, that
 * user's id and the leave type.
 */
package com.mibetec.evidyavahini.request.Leave;

public class CheckLeaveEntitlementReq {
    String method;
    String leaveapplieduserId;
    String leaveType;


    public CheckLeaveEntitlementReq(String method, String leaveapplieduserId, String leaveType) {
        this.method = method;
        this.leaveapplieduserId = leaveapplieduserId;
        this.leaveType = leaveType;
    }
}
