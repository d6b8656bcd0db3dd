/*
 * Reply holding a list of SchoolClass entries with a status and an error message; the list stays
 * null until set, so callers should check it before use.
 */
package com.mibetec.evidyavahini.response.student_progression;

import java.util.List;

public class ClassesBySchoolId {
    String status;
    String error_msg;
    List<SchoolClass> data;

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

    public List<SchoolClass> getData() {
        return data;
    }

    public void setData(List<SchoolClass> data) {
        this.data = data;
    }
}
