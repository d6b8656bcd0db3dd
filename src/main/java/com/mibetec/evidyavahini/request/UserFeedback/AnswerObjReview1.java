/*
 * Has the same shape as AnswerObjReview, except that the answer is a list of UserSchoolInfo school
 * and teacher id pairs instead of a single string.
 */
package com.mibetec.evidyavahini.request.UserFeedback;

import java.util.ArrayList;

public class AnswerObjReview1 {
    String QuestionId, Question, answerid;
    ArrayList<UserSchoolInfo> answer;

    public AnswerObjReview1(String questionId, String question, String answerid, ArrayList<UserSchoolInfo> answer) {
        QuestionId = questionId;
        Question = question;
        this.answerid = answerid;
        this.answer = answer;
    }

}
