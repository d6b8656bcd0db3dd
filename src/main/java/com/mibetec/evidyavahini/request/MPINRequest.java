/*
 * Pairs a method string with a teacher id in one request object with no getters.
 */
package com.mibetec.evidyavahini.request;

public class MPINRequest {
    String method;
    String teacherId;

    public MPINRequest(String method, String teacherId) {
        this.method = method;
        this.teacherId = teacherId;
    }
}
