/*
 * Wraps a reply made of a status code and a list of SpotItem records, which Gson decodes from the
 * "code" and "data" keys.
 */
package com.mibetec.evidyavahini.response.flnSpot;

import com.mibetec.evidyavahini.models.flnSpot.SpotItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpotItemResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private List<SpotItem> data = null;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<SpotItem> getData() {
        return data;
    }

    public void setData(List<SpotItem> data) {
        this.data = data;
    }
}
