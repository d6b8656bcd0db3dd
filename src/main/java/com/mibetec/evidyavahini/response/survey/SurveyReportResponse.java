/*
 * Reply to a survey report request: a status, an error message and a list of ReportArr rows. The
 * fields are private, so other code reaches them only through the accessors.
 */
package com.mibetec.evidyavahini.response.survey;

import java.util.ArrayList;

public class SurveyReportResponse {
    private String status;
    private String error_msg;
    private ArrayList<ReportArr> report;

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

    public ArrayList<ReportArr> getReport() {
        return report;
    }

    public void setReport(ArrayList<ReportArr> report) {
        this.report = report;
    }
}
