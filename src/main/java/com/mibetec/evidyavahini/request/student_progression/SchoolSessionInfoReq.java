/*
 * Holds the method and a school id, both set only by the constructor.
 */
package com.mibetec.evidyavahini.request.student_progression;

public class SchoolSessionInfoReq {

    String method, schoolId;

    public SchoolSessionInfoReq(String method, String schoolId) {
        this.method = method;
        this.schoolId = schoolId;
    }
}
