/*
 * Holds one support ticket as its number with the names of its category and sub category, all
 * plain strings read from the reply.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's support tickets, offered when posting a grievance.
 */
public class SupportTicketNo {

    /**
     * The JSON key "supportTicketNo" maps to ticketNo here, and the same key names the list in
     * TicketDataResponse.
     */
    @SerializedName("supportTicketNo")
    public String ticketNo;
    @SerializedName("categoryName")
    public String categoryName;
    @SerializedName("subCategoryName")
    public String subCategoryName;

    /**
     * This is the only constructor, and there is no no-arg one. Gson builds instances without
     * running it, so it runs only when code calls it directly.
     */
    public SupportTicketNo(String ticketNo, String categoryName, String subCategoryName) {
        this.ticketNo = ticketNo;
        this.categoryName = categoryName;
        this.subCategoryName = subCategoryName;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

}
