/*
 * Status, a "data" list of LearningData items and "error_msg" are mapped onto these public fields.
 */
package com.mibetec.evidyavahini.response.learningMaterial;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of learning material of one media type.
 */
public class VideoRes {

    @SerializedName("status")
    public String status;
    /**
     * Declared as ArrayList, so Gson builds that class and setData accepts only an ArrayList. The
     * list is null when the key is absent.
     */
    @SerializedName("data")
    public ArrayList<LearningData> data;
    @SerializedName("error_msg")
    public String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<LearningData> getData() {
        return data;
    }

    public void setData(ArrayList<LearningData> data) {
        this.data = data;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

}
