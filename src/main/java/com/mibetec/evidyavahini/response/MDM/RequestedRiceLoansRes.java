/*
 * Maps a rice loan list reply: a String status, an error text and an ArrayList of LoanAppliedPojo
 * entries.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of requestedRiceLoans, receivedRiceLoans and acceptRejectRiceLoan; the loans come in
 * "schoolListClusterWises".
 */
public class RequestedRiceLoansRes {

    @SerializedName("status") String status;
    @SerializedName("error_msg") String error_msg;
    /**
     * The same JSON key as in SchoolListeRes, but here each element is decoded as LoanAppliedPojo;
     * the field is null when the key is missing.
     */
    @SerializedName("schoolListClusterWises") ArrayList<LoanAppliedPojo> schoolListClusterWises;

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

    public ArrayList<LoanAppliedPojo> getSchoolListClusterWises() {
        return schoolListClusterWises;
    }

    public void setSchoolListClusterWises(ArrayList<LoanAppliedPojo> schoolListClusterWises) {
        this.schoolListClusterWises = schoolListClusterWises;
    }
}
