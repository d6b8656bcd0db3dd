/*
 * Holds one option row tied to a question and an item through the intQuestionId and intItemId
 * values, with its text, file path and sequence number, all mapped by Gson to the keys in the
 * annotations. It refers to other model objects only by those id values. Every field is boxed or a
 * String, so missing JSON keys leave nulls.
 */
package com.mibetec.evidyavahini.models.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpotSubQuestion {
    @SerializedName("intOptionId")
    @Expose
    private Integer intOptionId;
    @SerializedName("intQuestionId")
    @Expose
    private Integer intQuestionId;
    @SerializedName("intItemId")
    @Expose
    private Integer intItemId;
    @SerializedName("vchOption")
    @Expose
    private String vchOption;
    @SerializedName("vchFilePath")
    @Expose
    private String vchFilePath;

    /**
     * This value stays null when the JSON omits the key. Unboxing it to an int without a null
     * check then throws NullPointerException.
     */
    @SerializedName("intSequenceId")
    @Expose
    private Integer intSequenceId;

    public Integer getIntOptionId() {
        return intOptionId;
    }

    public void setIntOptionId(Integer intOptionId) {
        this.intOptionId = intOptionId;
    }

    public Integer getIntSequenceId() {
        return intSequenceId;
    }

    public void setIntSequenceId(Integer intSequenceId) {
        this.intSequenceId = intSequenceId;
    }

    public Integer getIntQuestionId() {
        return intQuestionId;
    }

    public void setIntQuestionId(Integer intQuestionId) {
        this.intQuestionId = intQuestionId;
    }

    public Integer getIntItemId() {
        return intItemId;
    }

    public void setIntItemId(Integer intItemId) {
        this.intItemId = intItemId;
    }

    public String getVchOption() {
        return vchOption;
    }

    public void setVchOption(String vchOption) {
        this.vchOption = vchOption;
    }

    public String getVchFilePath() {
        return vchFilePath;
    }

    public void setVchFilePath(String vchFilePath) {
        this.vchFilePath = vchFilePath;
    }
}
