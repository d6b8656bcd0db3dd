/*
 * Holds five private String values, one of them teacher_id. Unlike the other entities here, it has
 * no int id. Its only constructor takes all five values, so there is no way to build an empty
 * instance and fill it through setters.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class Login {

    // Login Table Columns names

    private String teacher_id;
    private String userData;
    private String otherInfos;
    /**
     * mPin and mPinStatus are independent fields; setMPin does not change mPinStatus, so when the
     * two must change together, callers update both.
     */
    private String mPin;
    private String mPinStatus;

    //create constructor with parameters
    public Login(String teacher_id, String userData, String otherInfos, String mPin, String mPinStatus) {
        this.teacher_id = teacher_id;
        this.userData = userData;
        this.otherInfos = otherInfos;
        this.mPin = mPin;
        this.mPinStatus = mPinStatus;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public String getOtherInfos() {
        return otherInfos;
    }

    public void setOtherInfos(String otherInfos) {
        this.otherInfos = otherInfos;
    }

    public String getMPin() {
        return mPin;
    }

    public void setMPin(String mPin) {
        this.mPin = mPin;
    }

    public String getMPinStatus() {
        return mPinStatus;
    }

    public void setMPinStatus(String mPinStatus) {
        this.mPinStatus = mPinStatus;
    }
}
