package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the fund received, expenditure, rice received and opening stock calls. On success
 * "dashboardCounter" carries the school's new stock and fund counters.
 */
public class FundRecieveRes {

    @SerializedName("status") String status;
    @SerializedName("error_msg") String error_msg;
    @SerializedName("dashboardCounter") ArrayList<DashboardCount> dashboardCounter;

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

    public ArrayList<DashboardCount> getDashboardCounter() {
        return dashboardCounter;
    }

    public void setDashboardCounter(ArrayList<DashboardCount> dashboardCounter) {
        this.dashboardCounter = dashboardCounter;
    }
}
