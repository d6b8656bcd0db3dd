/*
 * Carries one feedback category, as an id and a name, between Gson JSON and the app.
 */
package com.mibetec.evidyavahini.models;

import com.google.gson.annotations.SerializedName;

/**
 * A feedback category; the placeholder row has an empty id.
 */
public class FeedbackCategoryModel {

    /**
     * The explicit JSON key keeps parsing unchanged if the field is renamed. The field is also
     * public, so it can be read or written without the getter and setter.
     */
    @SerializedName("feedbackCategoryId")
    public String feedbackCategoryId;
    @SerializedName("feedbackCategoryName")
    public String feedbackCategoryName;

    public FeedbackCategoryModel(String feedbackCategoryId, String feedbackCategoryName) {
        this.feedbackCategoryId = feedbackCategoryId;
        this.feedbackCategoryName = feedbackCategoryName;
    }

    public String getFeedbackCategoryId() {
        return feedbackCategoryId;
    }

    public void setFeedbackCategoryId(String feedbackCategoryId) {
        this.feedbackCategoryId = feedbackCategoryId;
    }

    public String getFeedbackCategoryName() {
        return feedbackCategoryName;
    }

    public void setFeedbackCategoryName(String feedbackCategoryName) {
        this.feedbackCategoryName = feedbackCategoryName;
    }

}
