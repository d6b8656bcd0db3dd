/*
 * Wraps the StudentGroup list found under data, alongside status and error_msg as text. Each field
 * is filled by Gson from its key.
 */
package com.mibetec.evidyavahini.response.LTF;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StudentGroupRes {

    @SerializedName("status")
    private String status;

    @SerializedName("error_msg")
    private String error_msg;

    /**
     * The data key feeds studentGroups. An absent key leaves it null, while an empty array gives
     * an empty list.
     */
    @SerializedName("data")
    private List<StudentGroup> studentGroups;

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

    public List<StudentGroup> getStudentGroups() {
        return studentGroups;
    }

    public void setStudentGroups(List<StudentGroup> studentGroups) {
        this.studentGroups = studentGroups;
    }

}
