/*
 * Maps a reply as a String status, a List of SupportListData rows and an error message, all
 * public.
 */
package com.mibetec.evidyavahini.response.SupportResponae;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of support tickets.
 */
public class SupportDataResponse {

    @SerializedName("status")
    public String status;
    /**
     * Gson fills a List field with an ArrayList; it is null when "supportData" is absent and empty
     * for [].
     */
    @SerializedName("supportData")
    public List<SupportListData> supportData;
    @SerializedName("error_msg")
    public String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SupportListData> getSupportData() {
        return supportData;
    }

    public void setSupportData(List<SupportListData> supportData) {
        this.supportData = supportData;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

}
