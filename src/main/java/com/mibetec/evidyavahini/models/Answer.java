/*
 * Holds one survey answer for Gson, reading the answer object from the JSON key nameValuePairs.
 */
package com.mibetec.evidyavahini.models;

import com.mibetec.evidyavahini.request.survey.AnswerObj;
import com.google.gson.annotations.SerializedName;

public class Answer {

    @SerializedName("nameValuePairs")
    AnswerObj answerObj;

    public AnswerObj getAnswerObj()
    {
        return answerObj;
    }
}
