/*
 * Holds the reply to adding a student: status, message, error text and a uniqueId, all as Strings.
 * The fields have no annotations, so under Gson's default naming the JSON keys must match these
 * exact field names.
 */
package com.mibetec.evidyavahini.response.student;

public class AddStudentDataResponse {
    String status;
    String msg;
    String error_msg;
    String uniqueId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
