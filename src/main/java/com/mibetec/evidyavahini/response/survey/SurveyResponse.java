/*
 * Reply to a survey submission with a status, an error message and an id. Under Gson's default
 * naming, maseter_id keeps its spelling as the JSON key that is matched.
 */
package com.mibetec.evidyavahini.response.survey;

public class SurveyResponse {
    private String status;
    private String error_msg;
    private String maseter_id;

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

    public String getMaseter_id() {
        return maseter_id;
    }

    public void setMaseter_id(String maseter_id) {
        this.maseter_id = maseter_id;
    }
}
