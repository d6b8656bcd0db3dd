/*
 * Holds one FAQ subcategory that Gson decodes, with its own id, its name, and a faqCatId that can
 * be matched against FaqCategoryData.faqCatId to find its parent category.
 */
package com.mibetec.evidyavahini.response.Faq;

import com.google.gson.annotations.SerializedName;

public class FaqSubCategoryData {
    @SerializedName("faqSubCatId")
    public String faqSubCatId;
    @SerializedName("faqCatId")
    public String faqCatId;
    /**
     * The key here is "faqSubCatName", while FaqResponseArr reads the same name from
     * "faqSubCatNm".
     */
    @SerializedName("faqSubCatName")
    public String faqSubCatName;

    public String getFaqSubCatId() {
        return faqSubCatId;
    }

    public void setFaqSubCatId(String faqSubCatId) {
        this.faqSubCatId = faqSubCatId;
    }

    public String getFaqCatId() {
        return faqCatId;
    }

    public void setFaqCatId(String faqCatId) {
        this.faqCatId = faqCatId;
    }

    public String getFaqSubCatName() {
        return faqSubCatName;
    }

    public void setFaqSubCatName(String faqSubCatName) {
        this.faqSubCatName = faqSubCatName;
    }
}
