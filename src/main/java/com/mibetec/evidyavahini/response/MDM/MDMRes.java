/*
 * Gson-bound model for one server reply: each annotated field takes the value of the JSON key
 * named in its @SerializedName, and nested arrays are built into lists of the sibling model
 * classes. Keys missing from a reply leave their field null, so a reply carrying only a status and
 * one list still decodes, with every other list null. Callers check status and error_msg, then
 * read whichever lists the reply filled, through the public fields or the getters, which hand back
 * the same stored objects.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MDMRes {

    /**
     * The JSON key is "PrimaryIds" while the field and its accessors say student count, so
     * getPrimarystudentCount returns whatever text the server sends under "PrimaryIds".
     */
    @SerializedName("PrimaryIds")
    public String PrimarystudentCount;

    @SerializedName("UpperPrimaryIds")
    public String UpperPrimarystudentCount;



    public String getGeStockStatus() {
        return geStockStatus;
    }

    public void setGeStockStatus(String geStockStatus) {
        this.geStockStatus = geStockStatus;
    }

    /**
     * Kept as raw text; nothing here parses or checks it, so callers compare the string as sent.
     */
    @SerializedName("geStockStatus")

    public String geStockStatus;


    /**
     * Has no getter or setter, so it is read and written only through this public field.
     */
    @SerializedName("foodPacketReceivedData")

    public ArrayList<FoodPacketRcvdData> foodPacketReceivedData;


    @SerializedName("status")

    public String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null when the reply has no "error_msg" key, so a null check must come before showing it.
     */
    @SerializedName("error_msg")
    public String error_msg;

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }



    @SerializedName("MenuList")
    public ArrayList<MenuLists> MenuList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this response.
     */
    public ArrayList<MenuLists> getMenuList() {
        return MenuList;
    }

    public void setMenuList(ArrayList<MenuLists> menuList) {
        MenuList = menuList;
    }

    /**
     * Shares the PerDayMenu element type with centralizedKitchen, so both keys decode into the
     * same three fields: menu id, name and dayWise.
     */
    @SerializedName("PerdayMenulist")
    public ArrayList<PerDayMenu> PerdayMenulist;

    public ArrayList<PerDayMenu> getPerdayMenulist() {
        return PerdayMenulist;
    }

    public void setPerdayMenulist(ArrayList<PerDayMenu> perdayMenulist) {
        PerdayMenulist = perdayMenulist;
    }

    @SerializedName("dashboardCounter")

    public ArrayList<DashboardCount> dashboardCounter;

    public ArrayList<DashboardCount> getDashboardCounter() {
        return dashboardCounter;
    }

    public void setDashboardCounter(ArrayList<DashboardCount> dashboardCounter) {
        this.dashboardCounter = dashboardCounter;
    }


    @SerializedName("SupplimentaryFoodList")

    public ArrayList<SupplimentaryFood> SupplimentaryFoodList;

    public ArrayList<SupplimentaryFood> getSupplimentaryFoodList() {
        return SupplimentaryFoodList;
    }

    public void setSupplimentaryFoodList(ArrayList<SupplimentaryFood> supplimentaryFoodList) {
        SupplimentaryFoodList = supplimentaryFoodList;
    }

    @SerializedName("riceConsumptionpermeal")

    public ArrayList<RiceConsumption> riceConsumptionpermeal;


    public ArrayList<RiceConsumption> getRiceConsumptionpermeal() {
        return riceConsumptionpermeal;
    }

    public void setRiceConsumptionpermeal(ArrayList<RiceConsumption> riceConsumptionpermeal) {
        this.riceConsumptionpermeal = riceConsumptionpermeal;
    }

    @SerializedName("StockList")

    public ArrayList<Stocks> StockList;

    public ArrayList<Stocks> getStockList() {
        return StockList;
    }

    public void setStockList(ArrayList<Stocks> stockList) {
        StockList = stockList;
    }

    public String getPrimarystudentCount() {
        return PrimarystudentCount;
    }

    public void setPrimarystudentCount(String primarystudentCount) {
        PrimarystudentCount = primarystudentCount;
    }

    public String getUpperPrimarystudentCount() {
        return UpperPrimarystudentCount;
    }

    public void setUpperPrimarystudentCount(String upperPrimarystudentCount) {
        UpperPrimarystudentCount = upperPrimarystudentCount;
    }



    @SerializedName("centralizedKitchen")
    public ArrayList<PerDayMenu> centralizedKitchen;

    public ArrayList<PerDayMenu> getCentralizedKitchen() {
        return centralizedKitchen;
    }

    public void setCentralizedKitchen(ArrayList<PerDayMenu> centralizedKitchen) {
        this.centralizedKitchen = centralizedKitchen;
    }
}
