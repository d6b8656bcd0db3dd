/*
 * Holds one answered question as four strings: the question id, the question text, the answer id
 * and the answer text.
 */
package com.mibetec.evidyavahini.request.UserFeedback;

public class AnswerObjReview {
    String QuestionId, Question, answerid,answer;

    public AnswerObjReview(String questionId, String question, String answerid, String answer) {
        QuestionId = questionId;
        Question = question;
        this.answerid = answerid;
        this.answer = answer;
    }

}
