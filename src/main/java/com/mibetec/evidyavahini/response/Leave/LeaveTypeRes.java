/*
 * Gson fills status and error_msg as text and builds each element of the data array as a
 * LeaveType, keeping the reply's order.
 */
package com.mibetec.evidyavahini.response.Leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The leave types open to the teacher's gender, school category and nature of appointment.
 */
public class LeaveTypeRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Declared as ArrayList, so Gson creates an ArrayList directly. It is null when the reply has
     * no data key and empty when the reply sends an empty array.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<LeaveType> data;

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

    public ArrayList<LeaveType> getData() {
        return data;
    }

    public void setData(ArrayList<LeaveType> data) {
        this.data = data;
    }

}
