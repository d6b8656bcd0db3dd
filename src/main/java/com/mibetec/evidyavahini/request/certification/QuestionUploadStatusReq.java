/*
 * Request naming a method, a user type and a user id; its fields match DownloadQuestionReq, so the
 * class and the method value tell the two apart.
 */
package com.mibetec.evidyavahini.request.certification;

public class QuestionUploadStatusReq {
    String method;
    String userType;
    String userId;

    public QuestionUploadStatusReq(String method, String userType, String userId) {
        this.method = method;
        this.userType = userType;
        this.userId = userId;
    }
}
