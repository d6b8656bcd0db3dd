/*
 * Holds one learning outcome and its questions, as Gson decodes them from JSON, with each field
 * bound to the JSON key named in its @SerializedName. It is the middle level of a tree:
 * SubjectQuestion lists these under "LoDetails", and each one lists SpotQuestion entries under
 * "QuestionData". Boxed fields stay null when their key is absent. The getters and setters pass
 * values through with no checks or copies.
 */
package com.mibetec.evidyavahini.models.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LOQuestion {
    @SerializedName("intLoId")
    @Expose
    private Integer intLoId;
    @SerializedName("vchLoCode")
    @Expose
    private String vchLoCode;
    @SerializedName("vchLoDescription")
    @Expose
    private String vchLoDescription;
    @SerializedName("intSequenceId")
    @Expose
    private Integer intSequenceId;
    @SerializedName("intSubjectId")
    @Expose
    private Integer intSubjectId;
    @SerializedName("intClassId")
    @Expose
    private Integer intClassId;
    /**
     * The creation time is kept as the raw JSON string, and nothing here parses or validates it.
     */
    @SerializedName("stmCreatedOn")
    @Expose
    private String stmCreatedOn;
    /**
     * This JSON key starts with a capital Q, unlike the other keys. If the annotation no longer
     * matches the JSON exactly, Gson silently leaves this list null after decoding.
     */
    @SerializedName("QuestionData")
    @Expose
    private List<SpotQuestion> questionData;

    public Integer getIntLoId() {
        return intLoId;
    }

    public void setIntLoId(Integer intLoId) {
        this.intLoId = intLoId;
    }

    public String getVchLoCode() {
        return vchLoCode;
    }

    public void setVchLoCode(String vchLoCode) {
        this.vchLoCode = vchLoCode;
    }

    public String getVchLoDescription() {
        return vchLoDescription;
    }

    public void setVchLoDescription(String vchLoDescription) {
        this.vchLoDescription = vchLoDescription;
    }

    public Integer getIntSequenceId() {
        return intSequenceId;
    }

    public void setIntSequenceId(Integer intSequenceId) {
        this.intSequenceId = intSequenceId;
    }

    public Integer getIntSubjectId() {
        return intSubjectId;
    }

    public void setIntSubjectId(Integer intSubjectId) {
        this.intSubjectId = intSubjectId;
    }

    public Integer getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(Integer intClassId) {
        this.intClassId = intClassId;
    }

    public String getStmCreatedOn() {
        return stmCreatedOn;
    }

    public void setStmCreatedOn(String stmCreatedOn) {
        this.stmCreatedOn = stmCreatedOn;
    }

    public List<SpotQuestion> getQuestionData() {
        return questionData;
    }

    public void setQuestionData(List<SpotQuestion> questionData) {
        this.questionData = questionData;
    }
}
