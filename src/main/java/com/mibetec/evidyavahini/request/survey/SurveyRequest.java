/*
 * Top-level survey submission carrying user and area identifiers plus a list of SurveyResult
 * entries, each written under its annotated key, such as user_id or survey_result. Every value
 * comes through the constructor and there are no accessors, so the object is built once and then
 * serialized.
 */
package com.mibetec.evidyavahini.request.survey;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SurveyRequest {
    @SerializedName("method")
    String method;

    @SerializedName("user_id")
    String userId;

    @SerializedName("survey_flag")
    String survey_flag;

    @SerializedName("cluster_id")
    String clusterid;

    @SerializedName("block_id")
    String blockid;

    @SerializedName("district_id")
    String districtid;

    @SerializedName("user_nm")
    String user_nm;

    /**
     * Each element holds its own answer list, so the JSON has three levels: this request, each
     * result, and the answer wrappers inside it.
     */
    @SerializedName("survey_result")
    ArrayList<SurveyResult> surveyResultArrayList;

    public SurveyRequest(String method, String userId, String survey_flag, String clusterid, String blockid, String districtid, String user_nm, ArrayList<SurveyResult> surveyResultArrayList) {
        this.method = method;
        this.userId = userId;
        this.survey_flag = survey_flag;
        this.clusterid = clusterid;
        this.blockid = blockid;
        this.districtid = districtid;
        this.user_nm = user_nm;
        this.surveyResultArrayList = surveyResultArrayList;
    }
}
