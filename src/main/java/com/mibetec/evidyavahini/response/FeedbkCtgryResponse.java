/*
 * Gson fills status, the category list and message from one reply. Each element of
 * feedbackAllCategory becomes a FeedbackCategoryModel built by Gson.
 */
package com.mibetec.evidyavahini.response;

import com.google.gson.annotations.SerializedName;
import com.mibetec.evidyavahini.models.FeedbackCategoryModel;
import java.util.List;

/**
 * Feedback categories.
 */
public class FeedbkCtgryResponse {

    @SerializedName("status")
    public String status;
    /**
     * The declared type is List, so Gson picks the implementation. The list keeps the order the
     * reply sends and stays null when the key is absent.
     */
    @SerializedName("feedbackAllCategory")
    public List<FeedbackCategoryModel> feedbackAllCategory;
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FeedbackCategoryModel> getFeedbackAllCategory() {
        return feedbackAllCategory;
    }

    public void setFeedbackAllCategory(List<FeedbackCategoryModel> feedbackAllCategory) {
        this.feedbackAllCategory = feedbackAllCategory;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
