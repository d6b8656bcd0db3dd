/*
 * Carries a method, teacher id, mobile number and email in one request.
 */
package com.mibetec.evidyavahini.request;

import com.google.gson.annotations.SerializedName;

public class UpdateTeacherInfoReq {
    @SerializedName("method")
    String method;

    @SerializedName("teacherId")
    String teacherId;

    @SerializedName("mobileNo")
    String mobileNo;

    @SerializedName("email")
    String email;

    public UpdateTeacherInfoReq(String method, String teacherId, String mobileNo, String email) {
        this.method = method;
        this.teacherId = teacherId;
        this.mobileNo = mobileNo;
        this.email = email;
    }
}
