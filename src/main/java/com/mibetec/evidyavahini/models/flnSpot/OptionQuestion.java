/*
 * Maps one option of a question from Gson JSON: the option text, its correct answer, a file path
 * and its order. It also holds a radio button id set on screen.
 */
package com.mibetec.evidyavahini.models.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a spot question, with its correct answer; the chosen radio button id is kept
 * on the screen only and is not sent.
 */
public class OptionQuestion {
    @SerializedName("option")
    @Expose
    private String option;
    @SerializedName("correctAns")
    @Expose
    private String correctAns;
    @SerializedName("vchFilePath")
    @Expose
    private String vchFilePath;
    /**
     * sequence is a boxed Integer, so it is null when the JSON has no sequence key, and unboxing
     * it to int, for example while sorting, would throw.
     */
    @SerializedName("sequence")
    @Expose
    private Integer sequence;
    private int selectedRadioButtonId;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getCorrectAns() {
        return correctAns;
    }

    public void setCorrectAns(String correctAns) {
        this.correctAns = correctAns;
    }

    public String getVchFilePath() {
        return vchFilePath;
    }

    public void setVchFilePath(String vchFilePath) {
        this.vchFilePath = vchFilePath;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public int getSelectedRadioButtonId() {
        return selectedRadioButtonId;
    }

    public void setSelectedRadioButtonId(int selectedRadioButtonId) {
        this.selectedRadioButtonId = selectedRadioButtonId;
    }
}
