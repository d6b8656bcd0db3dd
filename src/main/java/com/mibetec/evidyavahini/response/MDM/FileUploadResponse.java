/*
 * Maps an upload reply: an Integer status, an error text under "error_msg", and a nested Response
 * that holds the stored file path.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the file upload calls (uploadFileSchoolWise, monitoringUploadFile): the status code
 * and, on success, where the server stored the file.
 */
public class FileUploadResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    /**
     * Null when the server sends no "response" object, so check getResponse() before calling
     * getUploadFilePath() on it.
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Static nested, so it can be created without an outer FileUploadResponse, unlike the inner
     * Data classes.
     */
    public static class Response {

        @SerializedName("uploadFilePath")
        @Expose
        private String uploadFilePath;

        public String getUploadFilePath() {
            return uploadFilePath;
        }

        public void setUploadFilePath(String uploadFilePath) {
            this.uploadFilePath = uploadFilePath;
        }
    }
}
