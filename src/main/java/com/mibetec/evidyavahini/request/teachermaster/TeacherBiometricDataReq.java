/*
 * Three-string request with the keys method, intSchoolId and txtTeacherId. There are no accessors,
 * so the values are fixed at construction.
 */
package com.mibetec.evidyavahini.request.teachermaster;

import com.google.gson.annotations.SerializedName;

public class TeacherBiometricDataReq {
    @SerializedName("method")
    String method;

    @SerializedName("intSchoolId")
    String intSchoolId;

    @SerializedName("txtTeacherId")
    String txtTeacherId;

    public TeacherBiometricDataReq(String method, String intSchoolId, String txtTeacherId) {
        this.method = method;
        this.intSchoolId = intSchoolId;
        this.txtTeacherId = txtTeacherId;
    }
}
