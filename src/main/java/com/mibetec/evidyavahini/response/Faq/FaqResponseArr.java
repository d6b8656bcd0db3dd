/*
 * Holds one FAQ entry that Gson decodes: the question and answer text, the entry's own id, the
 * createdOn value, and the ids and names of its category and subcategory. Every value is kept as a
 * String, so ids and createdOn arrive unparsed and the caller must do any numeric or date
 * handling. Fields are public and also have getters and setters, so both routes read and write the
 * same state.
 */
package com.mibetec.evidyavahini.response.Faq;

import com.google.gson.annotations.SerializedName;

public class FaqResponseArr {
    @SerializedName("faqCatId")
    public String faqCatId;
    @SerializedName("faqSubCatId")
    public String faqSubCatId;
    @SerializedName("createdOn")
    public String faqCreatedOn;
    /**
     * Several JSON keys differ from the Java names, such as "ans" here and "questn" below; a field
     * can be renamed freely, but changing a key string breaks decoding.
     */
    @SerializedName("ans")
    public String answer;

    @SerializedName("faqId")
    public String faqId;

    @SerializedName("questn")
    public String question;

    @SerializedName("faqCatNm")
    public String faqCatName;

    @SerializedName("faqSubCatNm")
    public String faqSubCatName;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getFaqCatName() {
        return faqCatName;
    }

    public void setFaqCatName(String faqCatName) {
        this.faqCatName = faqCatName;
    }

    public String getFaqSubCatName() {
        return faqSubCatName;
    }

    public void setFaqSubCatName(String faqSubCatName) {
        this.faqSubCatName = faqSubCatName;
    }

    public String getFaqId() {
        return faqId;
    }

    public void setFaqId(String faqId) {
        this.faqId = faqId;
    }

    public String getFaqCatId() {
        return faqCatId;
    }

    public void setFaqCatId(String faqCatId) {
        this.faqCatId = faqCatId;
    }

    public String getFaqSubCatId() {
        return faqSubCatId;
    }

    public void setFaqSubCatId(String faqSubCatId) {
        this.faqSubCatId = faqSubCatId;
    }

    public String getFaqCreatedOn() {
        return faqCreatedOn;
    }

    public void setFaqCreatedOn(String faqCreatedOn) {
        this.faqCreatedOn = faqCreatedOn;
    }
}
