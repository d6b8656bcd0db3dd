/*
 * Carries a method name and a teacher id as the body of a logout request.
 */
package com.mibetec.evidyavahini.request.profile;

public class TeacherLogoutReq {
    String method;
    String teacherId;

    public TeacherLogoutReq(String method, String teacherId) {
        this.method = method;
        this.teacherId = teacherId;
    }
}
