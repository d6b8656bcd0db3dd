/*
 * Holds a method, user, user type, school, learning material id and classes string as one request.
 */
package com.mibetec.evidyavahini.request;

public class ShareLearnMaterialReq {
    String method, intUserId, intUserType, intSchoolId, intLearningMaterialId, vchClasses;

    /**
     * Parameters such as userId are stored in fields with prefixed names such as intUserId.
     */
    public ShareLearnMaterialReq(String method, String userId, String userType, String schoolId, String learningMaterialId, String classes) {
        this.method = method;
        this.intUserId = userId;
        this.intUserType = userType;
        this.intSchoolId = schoolId;
        this.intLearningMaterialId = learningMaterialId;
        this.vchClasses = classes;
    }
}
