/*
 * Reply with a status, an error message and a list of SchoolSessionInfo entries.
 */
package com.mibetec.evidyavahini.response.student_progression;

import java.util.List;

public class SchoolSessionInfoRes {
    String status;
    String error_msg;
    /**
     * Null until set; nothing here creates an empty list, so guard against null before reading it.
     */
    List<SchoolSessionInfo> schoolSessionInfo;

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

    public List<SchoolSessionInfo> getSchoolSessionInfo() {
        return schoolSessionInfo;
    }

    public void setSchoolSessionInfo(List<SchoolSessionInfo> schoolSessionInfo) {
        this.schoolSessionInfo = schoolSessionInfo;
    }
}
