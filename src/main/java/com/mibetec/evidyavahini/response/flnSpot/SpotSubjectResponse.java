/*
 * Wraps a reply made of a status code and a list of SpotSubject records, decoded by Gson from the
 * "code" and "data" keys.
 */
package com.mibetec.evidyavahini.response.flnSpot;

import com.mibetec.evidyavahini.models.flnSpot.SpotSubject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpotSubjectResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private List<SpotSubject> data = null;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<SpotSubject> getData() {
        return data;
    }

    public void setData(List<SpotSubject> data) {
        this.data = data;
    }
}
