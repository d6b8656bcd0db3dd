/*
 * Bundles a method value, session, month, school, teacher and an integer training flag for Gson,
 * whose SerializedName annotations fix each JSON key. Getters and setters let callers change any
 * value after construction.
 */
package com.mibetec.evidyavahini.request.MDM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCHRequest {
    /**
     * Expose on every field keeps all six in the output even when Gson is built to exclude
     * unannotated fields.
     */
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("vchSession")
    @Expose
    private String vchSession;

    @SerializedName("intSchoolId")
    @Expose
    private String intSchoolId;

    @SerializedName("intMonthId")
    @Expose
    private String intMonthId;

    @SerializedName("vchTeacherId")
    @Expose
    private String vchTeacherId;

    /**
     * This is the only boxed Integer here, so it may be null, and Gson's default serializer leaves
     * null fields out of the JSON.
     */
    @SerializedName("intTrainingDone")
    @Expose
    private Integer intTrainingDone;

    /**
     * The parameters take month before school, unlike the field order. Swapping those two Strings
     * in a call compiles but puts each value under the other key.
     */
    public CCHRequest(String method, String vchSession, String intMonthId, String intSchoolId, String vchTeacherId, Integer intTrainingDone) {

        this.method = method;
        this.vchSession = vchSession;
        this.intSchoolId = intSchoolId;
        this.intMonthId = intMonthId;
        this.vchTeacherId = vchTeacherId;
        this.intTrainingDone = intTrainingDone;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getVchSession() {
        return vchSession;
    }

    public void setVchSession(String vchSession) {
        this.vchSession = vchSession;
    }

    public String getIntMonthId() {
        return intMonthId;
    }

    public void setIntMonthId(String intMonthId) {
        this.intMonthId = intMonthId;
    }

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getVchTeacherId() {
        return vchTeacherId;
    }

    public void setVchTeacherId(String vchTeacherId) {
        this.vchTeacherId = vchTeacherId;
    }

    public Integer getIntTrainingDone() {
        return intTrainingDone;
    }

    public void setIntTrainingDone(Integer intTrainingDone) {
        this.intTrainingDone = intTrainingDone;
    }



}
