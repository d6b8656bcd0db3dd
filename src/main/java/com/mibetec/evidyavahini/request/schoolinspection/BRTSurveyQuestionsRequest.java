/*
 * Holds the method, vchUdiseCode, uid and SchoolId for one request, set once in the constructor
 * with no accessors.
 */
package com.mibetec.evidyavahini.request.schoolinspection;

public class BRTSurveyQuestionsRequest {
    private String method, vchUdiseCode, uid, SchoolId;

    public BRTSurveyQuestionsRequest(String method, String vchUdiseCode, String uid, String schoolId) {
        this.method = method;
        this.vchUdiseCode = vchUdiseCode;
        this.uid = uid;
        SchoolId = schoolId;
    }
}
