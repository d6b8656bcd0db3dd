/*
 * One category entry as two Strings, an id and a name, filled by Gson from "categoryId" and
 * "categoryName".
 */
package com.mibetec.evidyavahini.response.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A notification category. */
public class NotificationCatList {
    /**
     * Stays a String even if the server sends a number, because Gson reads a JSON number into a
     * String field as its text.
     */
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
