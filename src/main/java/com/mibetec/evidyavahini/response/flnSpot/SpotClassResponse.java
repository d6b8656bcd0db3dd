/*
 * Wraps a reply made of a status code and a list of SpotClass records, which Gson fills from the
 * "code" and "data" keys.
 */
package com.mibetec.evidyavahini.response.flnSpot;

import com.mibetec.evidyavahini.models.flnSpot.SpotClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpotClassResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private List<SpotClass> data = null;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<SpotClass> getData() {
        return data;
    }

    public void setData(List<SpotClass> data) {
        this.data = data;
    }
}
