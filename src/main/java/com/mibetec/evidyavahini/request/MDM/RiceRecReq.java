/*
 * Holds a method, date, fund id, rice quantity, remark, updating user and school id as Strings.
 */
package com.mibetec.evidyavahini.request.MDM;

public class RiceRecReq {

    String method, date, FundId, RiceQuantity, Remark, intUpdatedBy, intSchoolId;

    public RiceRecReq(String method, String date, String fundId, String riceQuantity, String remark, String intUpdatedBy, String intSchoolId) {
        this.method = method;
        this.date = date;
        // The capitalised fields differ from their parameters by case, so plain assignment works
        // without this.
        FundId = fundId;
        RiceQuantity = riceQuantity;
        Remark = remark;
        this.intUpdatedBy = intUpdatedBy;
        this.intSchoolId = intSchoolId;
    }
}
