/*
 * Gathers the inputs for a leave calculation: district, start and end dates, the selected from and
 * to values, school category, nature of appointment, management and leave type.
 */
package com.mibetec.evidyavahini.request.Leave;

public class CalculateLeaveReq {
    String method;
    String distId;
    String startDate;
    String endDate;
    String selLeaveFrom;
    String selLeaveTo;
    String schoolCatID;
    String natureOfAppointmt;
    String selManagementId;
    String leaveType;

    /**
     * There are ten String parameters in one fixed order. The pairs startDate/endDate and
     * selLeaveFrom/selLeaveTo sit side by side and still compile if swapped.
     */
    public CalculateLeaveReq(String method, String distId, String startDate, String endDate, String selLeaveFrom, String selLeaveTo, String schoolCatID, String natureOfAppointmt, String selManagementId, String leaveType) {
        this.method = method;
        this.distId = distId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.selLeaveFrom = selLeaveFrom;
        this.selLeaveTo = selLeaveTo;
        this.schoolCatID = schoolCatID;
        this.natureOfAppointmt = natureOfAppointmt;
        this.selManagementId = selManagementId;
        this.leaveType = leaveType;
    }
}
