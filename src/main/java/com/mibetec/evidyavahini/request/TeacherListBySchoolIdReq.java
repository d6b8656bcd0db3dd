/*
 * Pairs a method string with a school id, keeping both as Strings.
 */
package com.mibetec.evidyavahini.request;

public class TeacherListBySchoolIdReq {
    String method, intSchoolId;

    public TeacherListBySchoolIdReq(String method, String intSchoolId) {
        this.method = method;
        this.intSchoolId = intSchoolId;
    }
}
