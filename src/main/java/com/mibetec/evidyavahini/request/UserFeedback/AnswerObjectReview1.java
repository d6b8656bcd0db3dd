/*
 * Wraps one AnswerObjReview so that Gson writes it as a nested object under the key
 * "nameValuePairs".
 */
package com.mibetec.evidyavahini.request.UserFeedback;

import com.google.gson.annotations.SerializedName;

public class AnswerObjectReview1 {
    @SerializedName("nameValuePairs")
    AnswerObjReview answerObj;

    public AnswerObjectReview1(AnswerObjReview answerObj) {
        this.answerObj = answerObj;
    }
}
