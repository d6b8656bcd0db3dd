/*
 * Wraps one counter response: a freeze flag, a status, an error message and a stock status as
 * strings, plus two lists of DashboardCount and FoodPacketRcvdData entries. Gson's SerializedName
 * fills each field from its JSON key. Callers reach the lists either through the accessors or
 * directly, since the lists are public.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MDMCounterRes {

    @SerializedName("bitFreezeFlag") String bitFreezeFlag;
    /**
     * Status is a String here, so tests need equals, not numeric comparison. For example,
     * "1".equals(getStatus()) rather than == 1.
     */
    @SerializedName("status") String status;
    /**
     * This field binds to the underscored key error_msg exactly as written.
     */
    @SerializedName("error_msg") String error_msg;
    @SerializedName("geStockStatus") String geStockStatus;
    /**
     * Either list is null when its key is absent and empty when the key holds an empty array.
     * Check for null before iterating.
     */
    @SerializedName("dashboardCounter") public ArrayList<DashboardCount> dashboardCounter;
    @SerializedName("foodPacketRcvdData") public ArrayList<FoodPacketRcvdData> foodPacketRcvdData;

    public String getBitFreezeFlag() {
        return bitFreezeFlag;
    }

    public void setBitFreezeFlag(String bitFreezeFlag) {
        this.bitFreezeFlag = bitFreezeFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getGeStockStatus() {
        return geStockStatus;
    }

    public void setGeStockStatus(String geStockStatus) {
        this.geStockStatus = geStockStatus;
    }

    public ArrayList<DashboardCount> getDashboardCounter() {
        return dashboardCounter;
    }

    public void setDashboardCounter(ArrayList<DashboardCount> dashboardCounter) {
        this.dashboardCounter = dashboardCounter;
    }

    public ArrayList<FoodPacketRcvdData> getFoodPacketRcvdData() {
        return foodPacketRcvdData;
    }

    public void setFoodPacketRcvdData(ArrayList<FoodPacketRcvdData> foodPacketRcvdData) {
        this.foodPacketRcvdData = foodPacketRcvdData;
    }
}
