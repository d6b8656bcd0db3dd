/*
 * Holds the question upload status reply: status, error_msg and a record count, all strings that
 * Gson fills from the annotated keys.
 */
package com.mibetec.evidyavahini.response.certification;

import com.google.gson.annotations.SerializedName;

public class QuestionUploadStatusRes {

    @SerializedName("status")
    private String status;

    @SerializedName("error_msg")
    private String error_msg;

    /**
     * The count arrives as a string, so callers must parse it and handle null when the key is
     * missing.
     */
    @SerializedName("dataRecordCt")
    private String dataRecordCt;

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

    public String getDataRecordCt() {
        return dataRecordCt;
    }

    public void setDataRecordCt(String dataRecordCt) {
        this.dataRecordCt = dataRecordCt;
    }

}
