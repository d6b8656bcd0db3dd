/*
 * Top level of the question tree that Gson decodes: a subject whose "LoDetails" key holds
 * LOQuestion entries, each with its own SpotQuestion list. SpotSubject reads its SpotLO entries
 * from "LoDet", while this class expects "LoDetails", so the two classes cannot read each other's
 * outcome list from the same JSON.
 */
package com.mibetec.evidyavahini.models.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectQuestion {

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
     * Null when the key is missing. The getter returns the stored list without copying it.
     */
    @SerializedName("LoDetails")
    @Expose
    private List<LOQuestion> loDetails;

    public Integer getIntSubjectId() {
        return intSubjectId;
    }

    public void setIntSubjectId(Integer intSubjectId) {
        this.intSubjectId = intSubjectId;
    }

    public String getVchSubjectName() {
        return vchSubjectName;
    }

    public void setVchSubjectName(String vchSubjectName) {
        this.vchSubjectName = vchSubjectName;
    }

    public String getStmCreatedOn() {
        return stmCreatedOn;
    }

    public void setStmCreatedOn(String stmCreatedOn) {
        this.stmCreatedOn = stmCreatedOn;
    }

    public List<LOQuestion> getLoDetails() {
        return loDetails;
    }

    public void setLoDetails(List<LOQuestion> loDetails) {
        this.loDetails = loDetails;
    }

}
