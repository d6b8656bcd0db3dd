/*
 * Requests leave types for a given gender id, school category and nature of appointment, each
 * passed through as a string.
 */
package com.mibetec.evidyavahini.request.Leave;

public class LeaveTypeReq {
    String method;
    String genderId;
    String schoolCatID;
    String natureOfAppointmt;

    public LeaveTypeReq(String method, String genderId, String schoolCatID, String natureOfAppointmt) {
        this.method = method;
        this.genderId = genderId;
        this.schoolCatID = schoolCatID;
        this.natureOfAppointmt = natureOfAppointmt;
    }
}
