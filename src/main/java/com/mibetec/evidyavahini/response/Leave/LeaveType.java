/*
 * Describes one leave type with six string attributes. Its only constructor takes all six, so
 * every instance is built with a full set of values. After that, each value can be read or
 * replaced through its own accessor.
 */
package com.mibetec.evidyavahini.response.Leave;

public class LeaveType {

  /**
   * The six fields are package-private Strings, so the id and entitlement year are text, not
   * numbers.
   */
  String intLeaveTypeId,vchLeaveType,entitlementTypeNm,entitlementTypeId,description,entitlementYear;

    /**
     * Because all six parameters are Strings, passing them in the wrong order still compiles and
     * stores the values under the wrong fields. For example, swapping vchLeaveType and description
     * goes unnoticed. Declaring this constructor means Java adds no no-argument one.
     */
    public LeaveType(String intLeaveTypeId, String vchLeaveType, String entitlementTypeNm, String entitlementTypeId, String description, String entitlementYear) {
        this.intLeaveTypeId = intLeaveTypeId;
        this.vchLeaveType = vchLeaveType;
        this.entitlementTypeNm = entitlementTypeNm;
        this.entitlementTypeId = entitlementTypeId;
        this.description = description;
        this.entitlementYear = entitlementYear;
    }

    public String getIntLeaveTypeId() {
        return intLeaveTypeId;
    }

    public void setIntLeaveTypeId(String intLeaveTypeId) {
        this.intLeaveTypeId = intLeaveTypeId;
    }

    public String getVchLeaveType() {
        return vchLeaveType;
    }

    public void setVchLeaveType(String vchLeaveType) {
        this.vchLeaveType = vchLeaveType;
    }

    public String getEntitlementTypeNm() {
        return entitlementTypeNm;
    }

    public void setEntitlementTypeNm(String entitlementTypeNm) {
        this.entitlementTypeNm = entitlementTypeNm;
    }

    public String getEntitlementTypeId() {
        return entitlementTypeId;
    }

    public void setEntitlementTypeId(String entitlementTypeId) {
        this.entitlementTypeId = entitlementTypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEntitlementYear() {
        return entitlementYear;
    }

    public void setEntitlementYear(String entitlementYear) {
        this.entitlementYear = entitlementYear;
    }
}
