/*
 * Represents one question in an LOQuestion's "QuestionData" list, decoded by Gson with its options
 * list, and also records the answer picked on screen. The two int fields for the picked radio
 * button and spinner position have no JSON annotation and start at 0 until a setter runs. A stored
 * 0 therefore reads the same as no choice recorded.
 */
package com.mibetec.evidyavahini.models.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpotQuestion {
    @SerializedName("intQuestionId")
    @Expose
    private Integer intQuestionId;
    @SerializedName("vchQuestion")
    @Expose
    private String vchQuestion;
    @SerializedName("intQuestionType")
    @Expose
    private Integer intQuestionType;
    @SerializedName("vchFilePath")
    @Expose
    private String vchFilePath;
    /**
     * Null if the JSON has no "optionData" key. The getter returns the stored list itself, so
     * changes made to it show up in this object.
     */
    @SerializedName("optionData")
    @Expose
    private List<OptionQuestion> optionData;
    private int selectedRadioButtonId;

    public int getSpinnerSelectedIndex() {
        return spinnerSelectedIndex;
    }

    public void setSpinnerSelectedIndex(int spinnerSelectedIndex) {
        this.spinnerSelectedIndex = spinnerSelectedIndex;
    }

    int spinnerSelectedIndex;

    public int getSelectedRadioButtonId() {
        return selectedRadioButtonId;
    }

    public void setSelectedRadioButtonId(int selectedRadioButtonId) {
        this.selectedRadioButtonId = selectedRadioButtonId;
    }

    public Integer getIntQuestionId() {
        return intQuestionId;
    }

    public void setIntQuestionId(Integer intQuestionId) {
        this.intQuestionId = intQuestionId;
    }

    public String getVchQuestion() {
        return vchQuestion;
    }

    public void setVchQuestion(String vchQuestion) {
        this.vchQuestion = vchQuestion;
    }

    public Integer getIntQuestionType() {
        return intQuestionType;
    }

    public void setIntQuestionType(Integer intQuestionType) {
        this.intQuestionType = intQuestionType;
    }

    public String getVchFilePath() {
        return vchFilePath;
    }

    public void setVchFilePath(String vchFilePath) {
        this.vchFilePath = vchFilePath;
    }

    public List<OptionQuestion> getOptionData() {
        return optionData;
    }

    public void setOptionData(List<OptionQuestion> optionData) {
        this.optionData = optionData;
    }
}
