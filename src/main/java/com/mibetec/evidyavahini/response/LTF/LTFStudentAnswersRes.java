/*
 * Same shape as the other LTF replies: status and error_msg as text, plus one nested object under
 * data, built here as LTFStudentData.
 */
package com.mibetec.evidyavahini.response.LTF;

import com.google.gson.annotations.SerializedName;

public class LTFStudentAnswersRes {

    @SerializedName("status")
    private String status;

    @SerializedName("error_msg")
    private String error_msg;

    /**
     * A single object, not a list, so the reply's data must be a JSON object for Gson to parse it.
     */
    @SerializedName("data")
    private LTFStudentData data;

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

    public LTFStudentData getData() {
        return data;
    }

    public void setData(LTFStudentData data) {
        this.data = data;
    }

}
