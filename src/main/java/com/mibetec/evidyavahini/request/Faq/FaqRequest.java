/*
 * Holds a method name with search text, category id and subcategory id for an FAQ lookup, and Gson
 * sends each one under the key given in its annotation.
 */
package com.mibetec.evidyavahini.request.Faq;

import com.google.gson.annotations.SerializedName;

public class FaqRequest {

    @SerializedName("method")
    private String method;

    @SerializedName("searchText")
    private String strSearchText;

    @SerializedName("categoryId")
    private String strCategory;

    @SerializedName("subCategoryId")
    private String strSubCategory;

    /**
     * The arguments are stored as given, with no null or blank check, so an empty search text or
     * category passes through unchanged.
     */
    public FaqRequest(String method, String strSearchText, String strCategory, String strSubCategory) {
        this.method = method;
        this.strSearchText = strSearchText;
        this.strCategory = strCategory;
        this.strSubCategory = strSubCategory;
    }
}
