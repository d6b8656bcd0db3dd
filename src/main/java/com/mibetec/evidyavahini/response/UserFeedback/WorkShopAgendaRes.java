/*
 * Holds the workshop agenda reply. The fields carry no annotations, so Gson binds status,
 * error_msg and data by their names.
 */
package com.mibetec.evidyavahini.response.UserFeedback;

import java.util.ArrayList;

public class WorkShopAgendaRes {
    private String status;
    private String error_msg;
    /**
     * Each element of the JSON data array becomes one WorkShopAgenda, and the list is null when
     * data is absent.
     */
    private ArrayList<WorkShopAgenda> data;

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

    public ArrayList<WorkShopAgenda> getData() {
        return data;
    }

    public void setData(ArrayList<WorkShopAgenda> data) {
        this.data = data;
    }
}
