/*
 * Holds a teacher-count reply made of a status, a total and an error message. The total is a
 * String, so callers must parse it before doing arithmetic and handle null or non-numeric text.
 */
package com.mibetec.evidyavahini.response.UserFeedback;

public class TeacherCountRes {
    String status;
    String total_teacher;
    String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal_teacher() {
        return total_teacher;
    }

    public void setTotal_teacher(String total_teacher) {
        this.total_teacher = total_teacher;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
}
