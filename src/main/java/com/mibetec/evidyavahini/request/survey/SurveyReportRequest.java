/*
 * Bundles four strings for a report request. With no @SerializedName, Gson's default naming uses
 * the field names method, uid, mnth and yr as keys.
 */
package com.mibetec.evidyavahini.request.survey;

public class SurveyReportRequest {
    String method,uid,mnth, yr;

    public SurveyReportRequest(String method, String uid, String mnth, String yr) {
        this.method = method;
        this.uid = uid;
        this.mnth = mnth;
        this.yr = yr;
    }
}
