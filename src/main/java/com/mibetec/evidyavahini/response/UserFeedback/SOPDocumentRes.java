/*
 * Holds a reply with status, error_msg and a single string payload in data.
 */
package com.mibetec.evidyavahini.response.UserFeedback;

public class SOPDocumentRes {
    /**
     * There are no annotations here, so Gson matches each JSON key to the field name exactly, and
     * renaming a field changes the key it reads.
     */
    private String status;
    private String error_msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
