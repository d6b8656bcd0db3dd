/*
 * Describes one survey question with every field of RelatedCheckListArray plus a module id, a
 * module name and a question frequency. Values are strings apart from the option list, and each
 * accessor only stores or returns its field.
 */
package com.mibetec.evidyavahini.response.schoolinspection;

import java.util.ArrayList;

public class SurveyQuestion {

    private String optionType;

    private String checklistLabel;

    private String inspectionChecklistId;

    private String inputType;

    /**
     * Module id and module name are separate fields that this class never keeps in step, so
     * setting one leaves the other unchanged.
     */
    private String moduleid;

    private String module;

    /**
     * Stored as a string; any interpretation of the frequency is left to the caller.
     */
    private String questionFreq;

    /**
     * Uses the same OptionArray1 element type as RelatedCheckListArray, so an option list fits
     * either class without conversion; the getter returns the stored list itself.
     */
    private ArrayList<OptionArray1> optionArr;

    private String lenght;

    private String required;

    public String getLenght() {
        return lenght;
    }

    public void setLenght(String lenght) {
        this.lenght = lenght;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getModuleid() {
        return moduleid;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public ArrayList<OptionArray1> getOptionArr() {
        return optionArr;
    }

    public void setOptionArr(ArrayList<OptionArray1> optionArr) {
        this.optionArr = optionArr;
    }

    /**
     * Declared after several methods with a capitalised name; only getTagType and setTagType touch
     * it.
     */
    private String TagType;

    public String getInspectionChecklistId() {
        return inspectionChecklistId;
    }

    public void setInspectionChecklistId(String inspectionChecklistId) {
        this.inspectionChecklistId = inspectionChecklistId;
    }

    public String getChecklistLabel ()
    {
        return checklistLabel;
    }

    public void setChecklistLabel (String checklistLabel)
    {
        this.checklistLabel = checklistLabel;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getQuestionFreq ()
    {
        return questionFreq;
    }

    public void setQuestionFreq (String questionFreq)
    {
        this.questionFreq = questionFreq;
    }

    public String getInputType ()
    {
        return inputType;
    }

    public void setInputType (String inputType)
    {
        this.inputType = inputType;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public String getTagType ()
    {
        return TagType;
    }

    public void setTagType (String TagType)
    {
        this.TagType = TagType;
    }

}
