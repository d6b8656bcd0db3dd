/*
 * Holds one subject with the learning outcomes listed under the JSON key "LoDet", which Gson
 * decodes into SpotLO objects.
 */
package com.mibetec.evidyavahini.models.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpotSubject {

    @SerializedName("intSubjectId")
    @Expose
    private Integer intSubjectId;
    @SerializedName("vchSubjectName")
    @Expose
    private String vchSubjectName;
    @SerializedName("stmCreatedOn")
    @Expose
    private String stmCreatedOn;
    /**
     * Stays null on objects made with the constructor, which sets only the other three fields. It
     * is filled either by decoding or by setLoDet.
     */
    @SerializedName("LoDet")
    @Expose
    private List<SpotLO> loDet;

    /**
     * There is no no-argument constructor, so Gson may build instances without running this one,
     * and decoded fields then come only from the JSON.
     */
    public SpotSubject(Integer intSubjectId, String vchSubjectName, String stmCreatedOn) {
        this.intSubjectId = intSubjectId;
        this.vchSubjectName = vchSubjectName;
        this.stmCreatedOn = stmCreatedOn;
    }

    public String getVchSubjectName() {
        return vchSubjectName;
    }

    public void setVchSubjectName(String vchSubjectName) {
        this.vchSubjectName = vchSubjectName;
    }

    public Integer getIntSubjectId() {
        return intSubjectId;
    }

    public void setIntSubjectId(Integer intSubjectId) {
        this.intSubjectId = intSubjectId;
    }

    public String getStmCreatedOn() {
        return stmCreatedOn;
    }

    public void setStmCreatedOn(String stmCreatedOn) {
        this.stmCreatedOn = stmCreatedOn;
    }

    public List<SpotLO> getLoDet() {
        return loDet;
    }

    public void setLoDet(List<SpotLO> loDet) {
        this.loDet = loDet;
    }
}
