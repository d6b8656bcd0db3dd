/*
 * Decodes a grievance list reply, which holds a status string, a list of MyAllComplaints records,
 * an error message and a totalCount, each from the key named in its annotation.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GrievanceListResponse {
    @SerializedName("status")
    public String status;
    /**
     * Null when the key is absent, which is different from an empty list for a reply that has no
     * records.
     */
    @SerializedName("myAllComplaints")
    public List<MyAllComplaints> myAllComplaints = null;
    @SerializedName("error_msg")
    public String errorMessage;
    /**
     * Kept as text and separate from the list. It is not derived from the list's size, so parse it
     * before doing arithmetic.
     */
    @SerializedName("totalCount")
    public String totalCount;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<MyAllComplaints> getMyAllComplaints() {
        return myAllComplaints;
    }

    public void setMyAllComplaints(List<MyAllComplaints> myAllComplaints) {
        this.myAllComplaints = myAllComplaints;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
