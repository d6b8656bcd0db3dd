/*
 * Top-level login response: a status string, an error message, and four lists of session, user,
 * school and other info, each filled from its annotated key. The fields are public and also have
 * getters and setters, so both routes read and write the same values.
 */
package com.mibetec.evidyavahini.response;

import com.mibetec.evidyavahini.models.OtherInfoSchool;
import com.mibetec.evidyavahini.response.student_progression.SchoolSessionInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginResponse {



    /**
     * Status is kept as text, so callers compare strings rather than numbers or booleans.
     */
    @SerializedName("status")
    public String status;

    /**
     * Read from the key error_msg, not errorMessage.
     */
    @SerializedName("error_msg")
    public String errorMessage;

    /**
     * Any list whose key is absent from the JSON stays null rather than empty, so callers must
     * check for null before iterating.
     */
    @SerializedName("schoolSessionInfo")
    public ArrayList<SchoolSessionInfo> schoolSessionInfo;

    @SerializedName("userData")
    public ArrayList<UserData> userData;

    @SerializedName("schoolInfo")
    public ArrayList<SchoolInfoResponse> schoolInfo;

    @SerializedName("otherInfo")
    public ArrayList<OtherInfoSchool> otherInfo;

    public ArrayList<SchoolSessionInfo> getSchoolSessionInfo() {
        return schoolSessionInfo;
    }

    public void setSchoolSessionInfo(ArrayList<SchoolSessionInfo> schoolSessionInfo) {
        this.schoolSessionInfo = schoolSessionInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ArrayList<UserData> getUserData() {
        return userData;
    }

    public void setUserData(ArrayList<UserData> userData) {
        this.userData = userData;
    }


    public ArrayList<SchoolInfoResponse> getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(ArrayList<SchoolInfoResponse> schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public ArrayList<OtherInfoSchool> getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(ArrayList<OtherInfoSchool> otherInfo) {
        this.otherInfo = otherInfo;
    }
}
