/*
 * Holds a school list reply: a String status, an error message and an ArrayList of
 * SchoolListClusterWise entries decoded by Gson.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of schoolList: the schools of a cluster in "schoolListClusterWises".
 */
public class SchoolListeRes {

    @SerializedName("status") String status;
    @SerializedName("error_msg") String error_msg;
    /**
     * Null, not empty, when the reply lacks the key, so a loop over it needs a null check; an
     * empty JSON array gives an empty list.
     */
    @SerializedName("schoolListClusterWises") ArrayList<SchoolListClusterWise> schoolListClusterWises;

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

    public ArrayList<SchoolListClusterWise> getSchoolListClusterWises() {
        return schoolListClusterWises;
    }

    public void setSchoolListClusterWises(ArrayList<SchoolListClusterWise> schoolListClusterWises) {
        this.schoolListClusterWises = schoolListClusterWises;
    }
}
