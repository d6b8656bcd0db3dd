/*
 * Gson maps status, "error_msg" and a list of TeacherInfArrResE entries onto private fields.
 */
package com.mibetec.evidyavahini.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResE;
import java.util.ArrayList;

/**
 * teachersEduData is the teacher's whole educational list after the update.
 */
public class UpdateEducationalDocDataRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * The key starts with a capital T, "TeachersEduData", while the field starts lower case. Gson
     * matches keys exactly, so the capital must stay.
     */
    @SerializedName("TeachersEduData")
    @Expose
    private ArrayList<TeacherInfArrResE> teachersEduData;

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

    /**
     * Returns the stored list reference, or null when the key is absent.
     */
    public ArrayList<TeacherInfArrResE> getTeachersEduData() {
        return teachersEduData;
    }

    public void setTeachersEduData(ArrayList<TeacherInfArrResE> teachersEduData) {
        this.teachersEduData = teachersEduData;
    }

}
