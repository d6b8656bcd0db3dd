/*
 * Decodes the active-status reply into four private fields, which Gson fills through the annotated
 * keys and the getters read back.
 */
package com.mibetec.evidyavahini.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** Reply of checkuserActiveStatus: whether the user is still active, and the ids of teachers no longer active. */
public class TeacherStatusRes {
    /**
     * An int, unlike the string status of the other replies, so a missing key reads as 0 rather
     * than null.
     */
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Primitive, so a reply without activeStatus yields false, which a caller cannot tell apart
     * from an explicit false.
     */
    @SerializedName("activeStatus")
    @Expose
    private boolean activeStatus;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Teacher ids arrive as strings, and the list is null when the key is absent.
     */
    @SerializedName("inactiveTeacherArr")
    @Expose
    private ArrayList<String> inactiveTeacherArr;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ArrayList<String> getInactiveTeacherArr() {
        return inactiveTeacherArr;
    }

    public void setInactiveTeacherArr(ArrayList<String> inactiveTeacherArr) {
        this.inactiveTeacherArr = inactiveTeacherArr;
    }
}
