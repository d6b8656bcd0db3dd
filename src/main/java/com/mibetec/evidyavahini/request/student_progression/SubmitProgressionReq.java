/*
 * Pairs one StudentData with a method name. The field StudentData has the same name as its type.
 */
package com.mibetec.evidyavahini.request.student_progression;

public class SubmitProgressionReq {


    StudentData StudentData;
    String method;

    public SubmitProgressionReq(StudentData studentData, String method) {
        StudentData = studentData;
        this.method = method;
    }
}
