/*
 * Requests leave statuses for a user and user type, with a leave type and status, one page at a
 * time.
 */
package com.mibetec.evidyavahini.request.Leave;

public class LeaveStatusReq {
    String method;
    String userId;
    String userType;
    String leaveType;
    String status;
    String pg_count;
    String pg_size;

    /**
     * pg_count and pg_size are page values kept as strings, and no range or number check is made
     * here.
     */
    public LeaveStatusReq(String method, String userId, String userType, String leaveType, String status, String pg_count, String pg_size) {
        this.method = method;
        this.userId = userId;
        this.userType = userType;
        this.leaveType = leaveType;
        this.status = status;
        this.pg_count = pg_count;
        this.pg_size = pg_size;
    }
}
