/*
 * Gson reads all three keys as text. leaveCt stays a String, so a value such as "2.5" must be
 * parsed first, for example with Double.parseDouble, before any arithmetic.
 */
package com.mibetec.evidyavahini.response.Leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * leaveCt: the days the chosen range counts, half days as .5.
 */
public class CalculateLeaveRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Kept as received. Parsing "2.5" gives 2.5, while a null or non-numeric value makes the parse
     * throw.
     */
    @SerializedName("leaveCt")
    @Expose
    private String leaveCt;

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

    public String getLeaveCt() {
        return leaveCt;
    }

    public void setLeaveCt(String leaveCt) {
        this.leaveCt = leaveCt;
    }

}
