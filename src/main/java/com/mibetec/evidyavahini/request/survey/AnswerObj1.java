/*
 * Wraps a single AnswerObj so its fields appear nested inside a nameValuePairs object in the JSON.
 */
package com.mibetec.evidyavahini.request.survey;

import com.google.gson.annotations.SerializedName;

public class AnswerObj1 {
    @SerializedName("nameValuePairs")
    AnswerObj answerObj;

    public AnswerObj1(AnswerObj answerObj) {
        this.answerObj = answerObj;
    }
}
