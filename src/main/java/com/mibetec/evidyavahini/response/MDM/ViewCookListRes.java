/*
 * Maps a cook list reply: a String status, an error message and an ArrayList of CookList entries.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of viewCookList and readCookDetails: the cooks come in "dashboardCounter".
 */
public class ViewCookListRes {

    @SerializedName("status") String status;
    @SerializedName("error_msg") String error_msg;
    /**
     * The key is "dashboardCounter", as in DailyConsumptionRes, yet here the elements decode as
     * CookList; the field is null when the key is absent.
     */
    @SerializedName("dashboardCounter") ArrayList<CookList> dashboardCounter;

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

    public ArrayList<CookList> getDashboardCounter() {
        return dashboardCounter;
    }

    public void setDashboardCounter(ArrayList<CookList> dashboardCounter) {
        this.dashboardCounter = dashboardCounter;
    }
}
