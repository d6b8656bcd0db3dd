/*
 * Holds enrolment figures for certification: status and error_msg plus three strings for the
 * classes and two enrolment counts. Gson sets each one from its annotated key.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

public class StudentEnrolledData {

    @SerializedName("status")
    private String status;

    @SerializedName("error_msg")
    private String error_msg;

    /**
     * A single string rather than a list, so any splitting into separate classes is left to the
     * caller.
     */
    @SerializedName("allClasses")
    private String allClasses;

    /**
     * The counts arrive as text, so bronzeEnrolledCt and otherEnrolledCt must be parsed before any
     * arithmetic. Either may be null if its key is missing.
     */
    @SerializedName("bronzeEnrolledCt")
    private String bronzeEnrolledCt;

    @SerializedName("otherEnrolledCt")
    private String otherEnrolledCt;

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

    public String getAllClasses() {
        return allClasses;
    }

    public void setAllClasses(String allClasses) {
        this.allClasses = allClasses;
    }

    public String getBronzeEnrolledCt() {
        return bronzeEnrolledCt;
    }

    public void setBronzeEnrolledCt(String bronzeEnrolledCt) {
        this.bronzeEnrolledCt = bronzeEnrolledCt;
    }

    public String getOtherEnrolledCt() {
        return otherEnrolledCt;
    }

    public void setOtherEnrolledCt(String otherEnrolledCt) {
        this.otherEnrolledCt = otherEnrolledCt;
    }

}
