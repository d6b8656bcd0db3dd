/*
 * Holds one FAQ category that Gson decodes from JSON, pairing the category id with its display
 * name; the @SerializedName keys must match the payload's keys exactly.
 */
package com.mibetec.evidyavahini.response.Faq;

import com.google.gson.annotations.SerializedName;

public class FaqCategoryData {
    @SerializedName("faqCatId")
    public String faqCatId;
    @SerializedName("faqCatName")
    public String faqCatName;

    public String getFaqCatId() {
        return faqCatId;
    }

    public void setFaqCatId(String faqCatId) {
        this.faqCatId = faqCatId;
    }

    public String getFaqCatName() {
        return faqCatName;
    }

    public void setFaqCatName(String faqCatName) {
        this.faqCatName = faqCatName;
    }
}
