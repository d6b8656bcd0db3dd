/*
 * Wraps a reply whose "data" list holds SpotSubject records, the same element type that
 * SpotSubjectResponse uses, together with a status code.
 */
package com.mibetec.evidyavahini.response.flnSpot;

import com.mibetec.evidyavahini.models.flnSpot.SpotSubject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpotLOResponse {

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
