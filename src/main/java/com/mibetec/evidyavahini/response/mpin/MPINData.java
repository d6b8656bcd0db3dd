/*
 * Holds one MPIN record as five public String fields, each bound by Gson to the JSON key of the
 * same name. The getters and setters only read and write those fields. The status is a String, so
 * any numeric check needs a parse first.
 */
package com.mibetec.evidyavahini.response.mpin;

import com.google.gson.annotations.SerializedName;

public class MPINData {


    /**
     * The keys equal the field names, so they pin the JSON names: renaming a field keeps its key,
     * but editing a key string changes what it binds to.
     */
    @SerializedName("intMPinStatus")
    public String intMPinStatus;
    @SerializedName("vchTeacherName")
    public String vchTeacherName;
    @SerializedName("vchMobile")
    public String vchMobile;
    @SerializedName("vchOtp")
    public String vchOtp;
    @SerializedName("vchMPin")
    public String vchMPin;


    public String getVchMPin() {
        return vchMPin;
    }

    public void setVchMPin(String vchMPin) {
        this.vchMPin = vchMPin;
    }

    public String getIntMPinStatus() {
        return intMPinStatus;
    }

    public void setIntMPinStatus(String intMPinStatus) {
        this.intMPinStatus = intMPinStatus;
    }

    public String getVchMobile() {
        return vchMobile;
    }

    public void setVchMobile(String vchMobile) {
        this.vchMobile = vchMobile;
    }

    public String getVchTeacherName() {
        return vchTeacherName;
    }

    public void setVchTeacherName(String vchTeacherName) {
        this.vchTeacherName = vchTeacherName;
    }

    public String getVchOtp() {
        return vchOtp;
    }

    public void setVchOtp(String vchOtp) {
        this.vchOtp = vchOtp;
    }




}
