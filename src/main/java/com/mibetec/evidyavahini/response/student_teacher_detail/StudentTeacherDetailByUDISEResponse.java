/*
 * Wraps one server reply as Gson reads it. The status and error_msg fields describe the outcome,
 * and schoolFreezeStatus is passed through as text. The classInfo and teacherInfo arrays become
 * lists of ClassTable entities and TeacherInfo objects. Gson fills the fields directly, so when an
 * array key is missing or null the matching list stays null rather than empty, and callers must
 * check for null before iterating.
 */
package com.mibetec.evidyavahini.response.student_teacher_detail;

import com.mibetec.evidyavahini.localDB.entities.ClassTable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentTeacherDetailByUDISEResponse {
    @SerializedName("status")
    String status;
    @SerializedName("error_msg")
    String error_msg;

    @SerializedName("schoolFreezeStatus")
    String schoolFreezeStatus;

    /**
     * Gson supplies an ArrayList for this List-typed field; each element is mapped onto
     * ClassTable's own fields and annotations.
     */
    @SerializedName("classInfo")
    List<ClassTable> classInfosList;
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

    public List<ClassTable> getClassInfosList() {
        return classInfosList;
    }

    public void setClassInfosList(List<ClassTable> classInfosList) {
        this.classInfosList = classInfosList;
    }

    public ArrayList<TeacherInfo> getTeacherInfosList() {
        return teacherInfosList;
    }

    public void setTeacherInfosList(ArrayList<TeacherInfo> teacherInfosList) {
        this.teacherInfosList = teacherInfosList;
    }

    public String getSchoolFreezeStatus() {
        return schoolFreezeStatus;
    }

    public void setSchoolFreezeStatus(String schoolFreezeStatus) {
        this.schoolFreezeStatus = schoolFreezeStatus;
    }
}
