/*
 * Carries what is needed to add a leave entitlement: the user the leave applies to, the leave
 * type, the nature of appointment, the school category and a previous leave balance.
 */
package com.mibetec.evidyavahini.request.Leave;

public class AddLeaveEntitlementReq {
    String method;
    String leaveapplieduserId;
    String leaveType;
    String natureOfAppointmt;
    String schoolCategoryId;
    String prevLeaveBalance;

    /**
     * prevLeaveBalance is a String, so no numeric check happens here, and a value such as "12.5"
     * or "" passes through untouched.
     */
    public AddLeaveEntitlementReq(String method, String leaveapplieduserId, String leaveType, String natureOfAppointmt, String schoolCategoryId, String prevLeaveBalance) {
        this.method = method;
        this.leaveapplieduserId = leaveapplieduserId;
        this.leaveType = leaveType;
        this.natureOfAppointmt = natureOfAppointmt;
        this.schoolCategoryId = schoolCategoryId;
        this.prevLeaveBalance = prevLeaveBalance;
    }
}
