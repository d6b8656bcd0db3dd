/*
 * Holds a method value, date, fund id and amount, remark, updater id and school id, all as Strings
 * fixed at construction. FundId, FundAmount and Remark keep their capitalized names.
 */
package com.mibetec.evidyavahini.request.MDM;

public class FundRecieveReq {

    String method;
    String date;
    String FundId;
    String FundAmount;
    String Remark;
    String intUpdatedBy;
    String intSchoolId;

    public FundRecieveReq(String method, String date, String fundId, String fundAmount, String remark, String intUpdatedBy, String intSchoolId) {
        this.method = method;
        this.date = date;
        FundId = fundId;
        FundAmount = fundAmount;
        Remark = remark;
        this.intUpdatedBy = intUpdatedBy;
        this.intSchoolId = intSchoolId;
    }

}
