/*
 * Requests LTF student answers for a school, together with a user type and user id, with all four
 * values stored as given.
 */
package com.mibetec.evidyavahini.request.LTF;

public class LTFStudentAnswersReq {

    private String method;
    private String SchoolId;
    private String UserType;
    private String UserId;

    public LTFStudentAnswersReq(String method, String schoolId, String userType, String userId) {
        this.method = method;
        SchoolId = schoolId;
        UserType = userType;
        UserId = userId;
    }
}
