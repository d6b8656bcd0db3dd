/*
 * Carries the lookup lists a grievance form draws on, namely categories, subcategories, grievance
 * types and subjects, plus a status string and an error message, all decoded by Gson from one
 * reply. Each list is null until the reply supplies its key, so callers must check each list
 * separately rather than assume they arrive together.
 */
package com.mibetec.evidyavahini.response.grievance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GreivanceCatSubCatResponse {

    @SerializedName("status")
    public String status;
    @SerializedName("gmsCategoryData")
    public List<CategoryData> gmsCategoryData = null;
    @SerializedName("gmsSubCategoryData")
    public List<SubCategoryData> gmsSubCategoryData = null;
    @SerializedName("gmsTypeofgrievance")
    public List<Typeofgrievance> gmsTypeofgrievance = null;
    /**
     * The key is spelled "gmsSujectData", and the field and its accessors mirror that spelling.
     * The annotation string, not the field name, is what must match the server.
     */
    @SerializedName("gmsSujectData")
    public List<SubjectData> gmsSujectData = null;
    /**
     * The annotation maps the snake-case key "error_msg" to this camel-case field, so the Java
     * name can differ freely from the key.
     */
    @SerializedName("error_msg")
    public String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<CategoryData> getGmsCategoryData() {
        return gmsCategoryData;
    }

    public void setGmsCategoryData(List<CategoryData> gmsCategoryData) {
        this.gmsCategoryData = gmsCategoryData;
    }

    public List<SubCategoryData> getGmsSubCategoryData() {
        return gmsSubCategoryData;
    }

    public void setGmsSubCategoryData(List<SubCategoryData> gmsSubCategoryData) {
        this.gmsSubCategoryData = gmsSubCategoryData;
    }

    public List<Typeofgrievance> getGmsTypeofgrievance() {
        return gmsTypeofgrievance;
    }

    public void setGmsTypeofgrievance(List<Typeofgrievance> gmsTypeofgrievance) {
        this.gmsTypeofgrievance = gmsTypeofgrievance;
    }

    public List<SubjectData> getGmsSujectData() {
        return gmsSujectData;
    }

    public void setGmsSujectData(List<SubjectData> gmsSujectData) {
        this.gmsSujectData = gmsSujectData;
    }

}
