/*
 * Status, "error_msg" and a list of TeacherInfArrResP entries are mapped onto private fields,
 * mirroring the educational reply with a different element type.
 */
package com.mibetec.evidyavahini.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mibetec.evidyavahini.response.masterData.TeacherInfArrResP;
import java.util.ArrayList;

/**
 * teachersProfData is the teacher's whole professional list after the update.
 */
public class UpdateProfessionalDocDataRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * The key "TeachersProfData" begins with a capital T, unlike the field. Gson matches names
     * case-sensitively, so the key must keep that spelling.
     */
    @SerializedName("TeachersProfData")
    @Expose
    private ArrayList<TeacherInfArrResP> teachersProfData;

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
     * Hands back the list itself, or null when absent.
     */
    public ArrayList<TeacherInfArrResP> getTeachersProfData() {
        return teachersProfData;
    }

    public void setTeachersProfData(ArrayList<TeacherInfArrResP> teachersProfData) {
        this.teachersProfData = teachersProfData;
    }

}
