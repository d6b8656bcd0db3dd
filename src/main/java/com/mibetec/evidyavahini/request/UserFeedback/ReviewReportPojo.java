/*
 * Top level of the review report: Gson writes the list of AnswerObjectReview1 wrappers under
 * "answerObj", so each answer sits at answerObj[i].nameValuePairs.
 */
package com.mibetec.evidyavahini.request.UserFeedback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReviewReportPojo {


    @SerializedName("answerObj")
   ArrayList<AnswerObjectReview1> answerObjArrayList;

    /**
     * Keeps the list that was passed in.
     */
    public ReviewReportPojo(ArrayList<AnswerObjectReview1> answerObjArrayList) {
    this.answerObjArrayList=answerObjArrayList;
    }
}
