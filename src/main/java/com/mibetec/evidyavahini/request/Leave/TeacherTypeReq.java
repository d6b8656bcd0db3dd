/*
 * Holds only a method name, stored as given, for a teacher type request.
 */
package com.mibetec.evidyavahini.request.Leave;

public class TeacherTypeReq {
    String method;

    public TeacherTypeReq(String method) {
        this.method = method;
    }
}
