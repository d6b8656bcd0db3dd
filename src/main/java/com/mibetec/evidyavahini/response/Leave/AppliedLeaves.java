/*
 * Holds one leave application as plain string fields, set and read through paired accessors with
 * no checks or conversion. No constructor is declared, so Java supplies a no-argument one and
 * every field starts as null until its setter runs. Callers fill an instance field by field and
 * read it back the same way. The identifiers, dates, counts and location codes stay as text, so
 * any parsing or comparison is left to the code that uses the object.
 */
package com.mibetec.evidyavahini.response.Leave;

public class AppliedLeaves {

    /**
     * All twenty fields are package-private Strings, each with a getter and setter below. Code in
     * the same package can also read or write them directly, bypassing the accessors.
     */
    String leaveApllieduserId,leaveApplyId,name,applied_dt,from,to,leave_type,no_of_days,action_taken_by,
        action_to_be_taken,status_taken,reason,leaveApproveId,intNatureOfAppointmt,intSchoolCategory,
            leavetypeId,schoolId,distId,blockId,clusterId;


    public String getLeaveApplyId() {
        return leaveApplyId;
    }

    public void setLeaveApplyId(String leaveApplyId) {
        this.leaveApplyId = leaveApplyId;
    }

    public String getLeaveApproveId() {
        return leaveApproveId;
    }

    public void setLeaveApproveId(String leaveApproveId) {
        this.leaveApproveId = leaveApproveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The applied, from and to dates are stored exactly as supplied. Nothing here parses or orders
     * them, so a from date later than the to date is kept as is.
     */
    public String getApplied_dt() {
        return applied_dt;
    }

    public void setApplied_dt(String applied_dt) {
        this.applied_dt = applied_dt;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    /**
     * The day count is text, so arithmetic needs parsing first. For example, "3" parses to 3,
     * while null or "" would make Integer.parseInt throw.
     */
    public String getNo_of_days() {
        return no_of_days;
    }

    public void setNo_of_days(String no_of_days) {
        this.no_of_days = no_of_days;
    }

    public String getAction_taken_by() {
        return action_taken_by;
    }

    public void setAction_taken_by(String action_taken_by) {
        this.action_taken_by = action_taken_by;
    }

    public String getAction_to_be_taken() {
        return action_to_be_taken;
    }

    public void setAction_to_be_taken(String action_to_be_taken) {
        this.action_to_be_taken = action_to_be_taken;
    }

    public String getStatus_taken() {
        return status_taken;
    }

    public void setStatus_taken(String status_taken) {
        this.status_taken = status_taken;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * This applicant id is a separate field from leaveApplyId and leaveApproveId. Setting one
     * never fills or changes the others.
     */
    public String getLeaveApllieduserId() {
        return leaveApllieduserId;
    }

    public void setLeaveApllieduserId(String leaveApllieduserId) {
        this.leaveApllieduserId = leaveApllieduserId;
    }



    /**
     * Despite the int prefix, the school category and nature-of-appointment values are Strings,
     * like every other field here.
     */
    public String getIntSchoolCategory() {
        return intSchoolCategory;
    }

    public void setIntSchoolCategory(String intSchoolCategory) {
        this.intSchoolCategory = intSchoolCategory;
    }

    public String getIntNatureOfAppointmt() {
        return intNatureOfAppointmt;
    }

    public void setIntNatureOfAppointmt(String intNatureOfAppointmt) {
        this.intNatureOfAppointmt = intNatureOfAppointmt;
    }

    public String getLeavetypeId() {
        return leavetypeId;
    }

    public void setLeavetypeId(String leavetypeId) {
        this.leavetypeId = leavetypeId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * The district, block, cluster and school ids are four independent strings. No code here
     * checks that they belong to one another.
     */
    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }
}
