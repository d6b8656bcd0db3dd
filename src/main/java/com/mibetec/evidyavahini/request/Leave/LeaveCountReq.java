/*
 * Requests a leave count for one user and leave type, along with nature of appointment and school
 * category; all five values are strings stored unchanged.
 */
package com.mibetec.evidyavahini.request.Leave;

public class LeaveCountReq {
    String method;
    String userId;
    String leaveType;
    String natureOfAppointmt;
    String schoolCategoryId;

    public LeaveCountReq(String method, String userId, String leaveType, String natureOfAppointmt, String schoolCategoryId) {
        this.method = method;
        this.userId = userId;
        this.leaveType = leaveType;
        this.natureOfAppointmt = natureOfAppointmt;
        this.schoolCategoryId = schoolCategoryId;
    }
}
