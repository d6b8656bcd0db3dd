/*
 * Holds a method value, two school ids, a rice quantity, an updater id and a remark as Strings set
 * once by the constructor, with no accessors; capitalized field names stay as written.
 */
package com.mibetec.evidyavahini.request.MDM;

public class ApplyRiceLoanReq {
    String method;
    String FromIntSchoolId;
    String ToIntSchoolId;
    String RiceQuantity;
    String intUpdatedBy;
    String Remark;

    public ApplyRiceLoanReq(String method, String fromIntSchoolId, String toIntSchoolId, String riceQuantity, String intUpdatedBy, String remark) {
        this.method = method;
        FromIntSchoolId = fromIntSchoolId;
        ToIntSchoolId = toIntSchoolId;
        RiceQuantity = riceQuantity;
        this.intUpdatedBy = intUpdatedBy;
        Remark = remark;
    }
}
