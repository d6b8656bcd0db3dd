/*
 * Request with a method, school UDISE code and id, certificate type, user id, enrolled and present
 * student totals, remarks and visit type.
 */
package com.mibetec.evidyavahini.request.certification;

public class VerifyPoorAttnReq {
    String method;
    String schoolUdiseCode;
    String schoolId;
    String certType;
    String userId;
    /**
     * Both totals are strings, so nothing here rejects non-numbers or keeps present at or below
     * enrolled; for example "40" enrolled and "45" present is accepted as it stands.
     */
    String totalStudentsEnrolled;
    String totalStudentsPresent;
    String remarks;
    String visitType;

    public VerifyPoorAttnReq(String method, String schoolUdiseCode, String schoolId, String certType, String userId, String totalStudentsEnrolled, String totalStudentsPresent, String remarks, String visitType) {
        this.method = method;
        this.schoolUdiseCode = schoolUdiseCode;
        this.schoolId = schoolId;
        this.certType = certType;
        this.userId = userId;
        this.totalStudentsEnrolled = totalStudentsEnrolled;
        this.totalStudentsPresent = totalStudentsPresent;
        this.remarks = remarks;
        this.visitType = visitType;
    }
}
