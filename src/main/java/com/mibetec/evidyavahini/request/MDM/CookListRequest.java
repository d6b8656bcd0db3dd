/*
 * Bundles a method value, session, month, teacher id and school id as Strings under fixed Gson
 * keys. Each value has a getter and a setter, so a built request can be adjusted before use.
 */
package com.mibetec.evidyavahini.request.MDM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CookListRequest {
    /**
     * With Expose on all five fields, a Gson instance that excludes unannotated fields still
     * writes every value.
     */
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("vchSession")
    @Expose
    private String vchSession;
    @SerializedName("intMonthId")
    @Expose
    private String intMonthId;

    @SerializedName("vchTeacherId")
    @Expose
    private String vchTeacherId;

    @SerializedName("intSchoolId")
    @Expose
    private String intSchoolId;

    /**
     * Month comes before school and school before teacher in the parameters. The assignments below
     * run in another order, which has no effect since each writes a separate field.
     */
    public CookListRequest(String method, String vchSession, String intMonthId, String intSchoolId,String vchTeacherId) {

        this.method = method;
        this.vchSession = vchSession;
        this.intMonthId = intMonthId;
        this.vchTeacherId = vchTeacherId;
        this.intSchoolId = intSchoolId;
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



}
