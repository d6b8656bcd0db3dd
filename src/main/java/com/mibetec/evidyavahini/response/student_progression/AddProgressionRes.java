/*
 * Reply to adding a progression record: a status, a message and one student object.
 */
package com.mibetec.evidyavahini.response.student_progression;

import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;

public class AddProgressionRes {
    String status;
    String msg;
    /**
     * Typed as the local database entity ProgressionStudentList, so changing that entity's fields
     * also changes what this reply can carry.
     */
    ProgressionStudentList studentdata;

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

    public ProgressionStudentList getStudentdata() {
        return studentdata;
    }

    public void setStudentdata(ProgressionStudentList studentdata) {
        this.studentdata = studentdata;
    }
}
