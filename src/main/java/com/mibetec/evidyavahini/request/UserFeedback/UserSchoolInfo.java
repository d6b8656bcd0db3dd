/*
 * Pairs a school id with a teacher id; AnswerObjReview1 keeps a list of these as one answer.
 */
package com.mibetec.evidyavahini.request.UserFeedback;

public class UserSchoolInfo {
    String schoolid;
    String teacherid;


    public UserSchoolInfo(String schoolid, String teacherid) {
        this.schoolid = schoolid;
        this.teacherid = teacherid;

    }
}
