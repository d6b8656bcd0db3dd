/*
 * Status, "error_msg", the "mobileNo" string and a "getOtp" string are mapped onto four private
 * fields, each reached through its own getter and setter.
 */
package com.mibetec.evidyavahini.response.mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of sendNonTeachingStaffOtp: the mobile number the OTP went to. */
public class NonTeachingStaffOTPRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * The key "getOtp" also names the field, which is why its getter reads getGetOtp. The value is
     * kept as a String, and nothing here parses it.
     */
    @SerializedName("getOtp")
    @Expose
    private String getOtp;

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

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getGetOtp() {
        return getOtp;
    }

    public void setGetOtp(String getOtp) {
        this.getOtp = getOtp;
    }
}
