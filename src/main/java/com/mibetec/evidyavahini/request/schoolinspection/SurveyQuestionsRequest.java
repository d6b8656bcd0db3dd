/*
 * Holds method, vchUdiseCode and uid for one request, set only by the constructor and never
 * exposed by accessors.
 */
package com.mibetec.evidyavahini.request.schoolinspection;

public class SurveyQuestionsRequest {
    private String method, vchUdiseCode, uid;

    public SurveyQuestionsRequest(String method, String vchUdiseCode, String uid) {
        this.method = method;
        this.vchUdiseCode = vchUdiseCode;
        this.uid = uid;
    }
}
