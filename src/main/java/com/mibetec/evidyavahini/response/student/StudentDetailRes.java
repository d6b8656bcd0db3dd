/*
 * Reply that lists student records, with a status and an error message.
 */
package com.mibetec.evidyavahini.response.student;

import java.util.ArrayList;

public class StudentDetailRes {
    String status;
    String error_msg;
    /**
     * Nothing here initialises this list, so it is null until set; check for null before iterating
     * it.
     */
    ArrayList<StudentDataInfo> studentData;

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

    public ArrayList<StudentDataInfo> getStudentData() {
        return studentData;
    }

    public void setStudentData(ArrayList<StudentDataInfo> studentData) {
        this.studentData = studentData;
    }
}
