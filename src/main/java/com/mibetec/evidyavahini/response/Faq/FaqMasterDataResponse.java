/*
 * One reply carries two separate flat lists, categories and sub categories, which Gson fills from
 * faqCategoryData and faqSubCategoryData. Nothing in this class links a sub category to its
 * category.
 */
package com.mibetec.evidyavahini.response.Faq;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * FAQ categories and sub categories.
 */
public class FaqMasterDataResponse {

    /**
     * Fields are public and also have accessors, so either path reads the same value.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("faqCategoryData")
    public List<FaqCategoryData> faqCategoryData;
    @SerializedName("faqSubCategoryData")
    public List<FaqSubCategoryData> faqSubCategoryData;
    /**
     * The Java name differs from the key: error_msg in the JSON lands in errorMessage. Renaming
     * the field keeps the mapping, but changing the annotation string breaks it.
     */
    @SerializedName("error_msg")
    public String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FaqCategoryData> getFaqCategoryData() {
        return faqCategoryData;
    }

    public void setFaqCategoryData(List<FaqCategoryData> faqCategoryData) {
        this.faqCategoryData = faqCategoryData;
    }

    public List<FaqSubCategoryData> getFaqSubCategoryData() {
        return faqSubCategoryData;
    }

    public void setFaqSubCategoryData(List<FaqSubCategoryData> faqSubCategoryData) {
        this.faqSubCategoryData = faqSubCategoryData;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
