/*
 * Holds the reply of a save call: an Integer status and a message taken from the "msg" key rather
 * than "error_msg".
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of storeHealthCheckupData, storeCookTrainingData and storeNutritionGardenData.
 */
public class NutritionGardenSaveResponse {

    /**
     * Null when the key is absent, so use equals or a null check before unboxing it.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
