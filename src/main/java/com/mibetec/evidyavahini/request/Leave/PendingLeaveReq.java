/*
 * Requests pending leaves for a user and a school, paged by pg_count and pg_size, which are
 * strings stored without checks.
 */
package com.mibetec.evidyavahini.request.Leave;

public class PendingLeaveReq {
    String method;
    String userId;
    String pg_count;
    String pg_size;
    String schoolId;

    public PendingLeaveReq(String method, String userId, String pg_count, String pg_size, String schoolId) {
        this.method = method;
        this.userId = userId;
        this.pg_count = pg_count;
        this.pg_size = pg_size;
        this.schoolId = schoolId;
    }
}
