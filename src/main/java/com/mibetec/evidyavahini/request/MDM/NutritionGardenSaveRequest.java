/*
 * Holds a school's monthly nutrition-garden answers as a Gson-mapped body. The constructor sets
 * all seven String fields, and the getter/setter pairs read or replace single values. JSON keys
 * come from @SerializedName, each equal to its field name. @Expose only matters if the Gson
 * instance excludes unannotated fields.
 */
package com.mibetec.evidyavahini.request.MDM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NutritionGardenSaveRequest {

    @SerializedName("method")
    @Expose
    private String method;

    @SerializedName("intSchoolId")
    @Expose
    private String intSchoolId;
    @SerializedName("vchSession")
    @Expose
    private String vchSession;
    @SerializedName("intMonthId")
    @Expose
    private String intMonthId;
    @SerializedName("intGardenPresent")
    @Expose
    private String intGardenPresent;
    @SerializedName("intTrainingDone")
    @Expose
    private String intTrainingDone;
    @SerializedName("intProduceUsed")
    @Expose
    private String intProduceUsed;

    /**
     * The parameter order is method, session, month, school, garden present, produce used,
     * training done. This differs from the field order above, where school comes before session
     * and training before produce. Since all parameters are Strings, a swapped argument compiles
     * and is sent under the wrong key.
     */
    public NutritionGardenSaveRequest(String method, String vchSession, String intMonthId, String intSchoolId, String intGardenPresent, String intProduceUsed,String intTrainingDone) {
        this.method = method;
        this.intSchoolId = intSchoolId;
        this.vchSession = vchSession;
        this.intMonthId = intMonthId;
        this.intGardenPresent = intGardenPresent;
        this.intTrainingDone = intTrainingDone;
        this.intProduceUsed = intProduceUsed;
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

    public String getIntGardenPresent() {
        return intGardenPresent;
    }

    public void setIntGardenPresent(String intGardenPresent) {
        this.intGardenPresent = intGardenPresent;
    }

    public String getIntProduceUsed() {
        return intProduceUsed;
    }

    public void setIntProduceUsed(String intProduceUsed) {
        this.intProduceUsed = intProduceUsed;
    }

    public String getIntTrainingDone() {
        return intTrainingDone;
    }

    public void setIntTrainingDone(String intTrainingDone) {
        this.intTrainingDone = intTrainingDone;
    }
}
