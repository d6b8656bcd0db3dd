/*
 * Holds a method, schoolUdise, district, block and user ids, and renders them as readable text
 * through toString.
 */
package com.mibetec.evidyavahini.request;

public class TeacherListBySchoolUdiseReq {
    String method, schoolUdise, intDistId, intBlockId, intUserId;

    public TeacherListBySchoolUdiseReq(String method, String schoolUdise, String intDistId, String intBlockId, String intUserId) {
        this.method = method;
        this.schoolUdise = schoolUdise;
        this.intDistId = intDistId;
        this.intBlockId = intBlockId;
        this.intUserId = intUserId;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and a null prints as the text null; for example,
        // with only method set to "x" the result is TeacherListBySchoolUdiseReq{method='x',
        // schoolUdise='null', intDistId='null', intBlockId='null', intUserId='null'}.
        return "TeacherListBySchoolUdiseReq{" +
                "method='" + method + '\'' +
                ", schoolUdise='" + schoolUdise + '\'' +
                ", intDistId='" + intDistId + '\'' +
                ", intBlockId='" + intBlockId + '\'' +
                ", intUserId='" + intUserId + '\'' +
                '}';
    }
}
