/*
 * Carries one sub category as its own id, the id of its parent category and its name. The JSON
 * keys "gmsSubCatId", "gmsCatId" and "gmsSubCatName" differ from the field names.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

/**
 * One grievance sub category with the id of its category (gmsCatId).
 */
public class SubCategoryData {

    @SerializedName("gmsSubCatId")
    public String subCatId;
    @SerializedName("gmsCatId")
    public String catId;
    @SerializedName("gmsSubCatName")
    public String subCatName;

    /**
     * This is the only constructor, so there is no no-arg one. Gson then allocates instances
     * without calling it and sets the fields from the keys.
     */
    public SubCategoryData(String subCatId, String catId, String subCatName) {
        this.subCatId = subCatId;
        this.catId = catId;
        this.subCatName = subCatName;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getSubCatName() {
        return subCatName;
    }

    public void setSubCatName(String subCatName) {
        this.subCatName = subCatName;
    }

}
