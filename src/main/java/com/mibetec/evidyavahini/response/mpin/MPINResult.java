/*
 * Holds an MPIN result as four public String fields read by Gson, with plain getters and setters.
 * Three of the fields bind to JSON keys that differ from their names.
 */
package com.mibetec.evidyavahini.response.mpin;

import com.google.gson.annotations.SerializedName;

public class MPINResult {


    /**
     * Keys and fields differ: intUserId fills intUserID, vchMobileNo fills vchMobile, and
     * tinStatus fills intMPinStatus. Gson writes these keys back on output, not the field names.
     */
    @SerializedName("intUserId")
    public String intUserID;
    @SerializedName("vchMobileNo")
    public String vchMobile;
    @SerializedName("tinStatus")
    public String intMPinStatus;
    @SerializedName("vchOtp")
    public String vchOtp;


    public String getIntUserID() {
        return intUserID;
    }

    public void setIntUserID(String intUserID) {
        this.intUserID = intUserID;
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

    public String getVchOtp() {
        return vchOtp;
    }

    public void setVchOtp(String vchOtp) {
        this.vchOtp = vchOtp;
    }




}
