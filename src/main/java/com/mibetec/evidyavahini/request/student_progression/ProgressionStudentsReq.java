/*
 * Holds school id, method and session for one request. The constructor takes the school id before
 * the method.
 */
package com.mibetec.evidyavahini.request.student_progression;

public class ProgressionStudentsReq {
    String selSchoolId, method, selSession;

    public ProgressionStudentsReq(String selSchoolId, String method, String selSession) {
        this.selSchoolId = selSchoolId;
        this.method = method;
        this.selSession = selSession;
    }
}
