/*
 * Wraps the teacher-type list: Gson maps status and error_msg as text and turns each element of
 * data into a TeacherType.
 */
package com.mibetec.evidyavahini.response.Leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class TeacherTypeRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Elements come from JSON, so the TeacherType constructor is bypassed; an element missing a
     * key gets a null field.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<TeacherType> data;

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

    public ArrayList<TeacherType> getData() {
        return data;
    }

    public void setData(ArrayList<TeacherType> data) {
        this.data = data;
    }

}
