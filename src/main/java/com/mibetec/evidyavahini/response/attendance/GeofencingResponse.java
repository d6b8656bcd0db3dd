/*
 * Carries status, error_msg and the fence distance. Each is a string that Gson sets from its
 * annotated key and that plain accessors expose.
 */
package com.mibetec.evidyavahini.response.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of getGeofencing: the allowed distance from the school in metres. */
public class GeofencingResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Kept as text even though it holds a distance, so a caller must parse it to a number and
     * handle a null or non-numeric value itself.
     */
    @SerializedName("fence_distance")
    @Expose
    private String fence_distance;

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

    public String getFence_distance() {
        return fence_distance;
    }

    public void setFence_distance(String fence_distance) {
        this.fence_distance = fence_distance;
    }
}
