/*
 * Gson fills status, error_msg and a list of AppliedLeaves under the key result. PendingLeaveRes
 * uses the same element type, so code that reads one AppliedLeaves row works for both replies.
 */
package com.mibetec.evidyavahini.response.Leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One page of the user's own leave applications.
 */
public class LeaveStatusRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Holds only the page the reply sent; an absent result key leaves it null.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<AppliedLeaves> result;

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

    public ArrayList<AppliedLeaves> getResult() {
        return result;
    }

    public void setResult(ArrayList<AppliedLeaves> result) {
        this.result = result;
    }

}
