/*
 * Reply carrying a status, a message and a single ProgressionResult object rather than a list;
 * result stays null until it is set.
 */
package com.mibetec.evidyavahini.response.student_progression;

public class ProgressionStudentsRes {
    String status;
    String msg;
    ProgressionResult result;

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

    public ProgressionResult getResult() {
        return result;
    }

    public void setResult(ProgressionResult result) {
        this.result = result;
    }
}
