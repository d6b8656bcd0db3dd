/*
 * Wraps a server reply that lists teachers for a school: a status string, an error message, a
 * school freeze status, and TeacherInfo records read from the "teacherInfo" key. Gson fills the
 * package-private fields by reflection, so code in other packages reaches them through the getters
 * and setters.
 */
package com.mibetec.evidyavahini.response;

import com.mibetec.evidyavahini.response.student_teacher_detail.TeacherInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeacherListBySchoolIdRes {
    @SerializedName("status")
    String status;
    @SerializedName("error_msg")
    String error_msg;
    @SerializedName("schoolFreezeStatus")
    String schoolFreezeStatus;
    /**
     * Stays null, not empty, when the reply has no "teacherInfo" key, so callers need to check it
     * before iterating.
     */
    @SerializedName("teacherInfo")
    ArrayList<TeacherInfo> teacherInfosList;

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

    public String getSchoolFreezeStatus() {
        return schoolFreezeStatus;
    }

    public void setSchoolFreezeStatus(String schoolFreezeStatus) {
        this.schoolFreezeStatus = schoolFreezeStatus;
    }

    public ArrayList<TeacherInfo> getTeacherInfosList() {
        return teacherInfosList;
    }

    public void setTeacherInfosList(ArrayList<TeacherInfo> teacherInfosList) {
        this.teacherInfosList = teacherInfosList;
    }
}
