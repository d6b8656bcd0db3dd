/*
 * Gson fills six text fields from one reply: status and error_msg plus four day counts under
 * entitled, applied, granted and balance. None is parsed here, so any arithmetic between them
 * needs a conversion by the reader.
 */
package com.mibetec.evidyavahini.response.Leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Days of one leave type for one teacher, as text: entitled, applied (pending), granted and the balance left.
 */
public class LeaveCountRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * All four counts are Strings, so compare them only after parsing, because as text "10" orders
     * before "9".
     */
    @SerializedName("entitled")
    @Expose
    private String entitled;
    @SerializedName("applied")
    @Expose
    private String applied;
    @SerializedName("granted")
    @Expose
    private String granted;
    /**
     * balance arrives ready-made in the reply; this class does not derive it from the other three
     * counts.
     */
    @SerializedName("balance")
    @Expose
    private String balance;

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

    public String getEntitled() {
        return entitled;
    }

    public void setEntitled(String entitled) {
        this.entitled = entitled;
    }

    public String getApplied() {
        return applied;
    }

    public void setApplied(String applied) {
        this.applied = applied;
    }

    public String getGranted() {
        return granted;
    }

    public void setGranted(String granted) {
        this.granted = granted;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

}
