package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

/**
 * One grievance category; the ids arrive as numbers or text and are kept as text.
 */
public class CategoryData {

    @SerializedName("gmsCatId")
    public String catId;
    @SerializedName("gmsCatName")
    public String catName;

    public CategoryData(String catId, String catName) {
        this.catId = catId;
        this.catName = catName;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

}
