/*
 * Wraps one String that Gson reads from the JSON key OTPStatus, with a plain getter and setter.
 */
package com.mibetec.evidyavahini.response.mpin;

import com.google.gson.annotations.SerializedName;

public class OTPStatus {
    @SerializedName("OTPStatus")
    String OTPStatus;

    public String getOTPStatus() {
        return OTPStatus;
    }

    public void setOTPStatus(String OTPStatus) {
        this.OTPStatus = OTPStatus;
    }
}
