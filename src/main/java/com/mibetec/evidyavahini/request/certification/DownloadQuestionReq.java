/*
 * Request naming a method, a user type and a user id; it has the same fields as
 * QuestionUploadStatusReq.
 */
package com.mibetec.evidyavahini.request.certification;

public class DownloadQuestionReq {
    String method;
    String userType;
    String userId;

    public DownloadQuestionReq(String method, String userType, String userId) {
        this.method = method;
        this.userType = userType;
        this.userId = userId;
    }
}
