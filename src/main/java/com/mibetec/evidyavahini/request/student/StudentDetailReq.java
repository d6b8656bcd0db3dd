/*
 * Holds the method and a student id for one lookup request, and neither value can be read back.
 */
package com.mibetec.evidyavahini.request.student;

public class StudentDetailReq {
    private String method, txtStudentId;

    public StudentDetailReq(String method, String txtStudentId) {
        this.method = method;
        this.txtStudentId = txtStudentId;

    }

}
