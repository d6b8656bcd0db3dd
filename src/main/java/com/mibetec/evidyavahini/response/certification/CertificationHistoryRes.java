/*
 * Holds the certification history list reply. Gson sets status and error_msg and turns each
 * element of the data array into a HistoryArray.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CertificationHistoryRes {

    @SerializedName("status")
    private String status;

    @SerializedName("error_msg")
    private String error_msg;

    /**
     * Null rather than empty when the reply has no data key, so check it before iterating.
     */
    @SerializedName("data")
    private List<HistoryArray> data;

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

    public List<HistoryArray> getData() {
        return data;
    }

    public void setData(List<HistoryArray> data) {
        this.data = data;
    }

}
