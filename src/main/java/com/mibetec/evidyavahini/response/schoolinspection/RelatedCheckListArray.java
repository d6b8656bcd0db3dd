/*
 * Describes one inspection checklist item: its label, id, input and option types, a list of
 * selectable options, and length and required values, all kept as strings except the option list.
 * Every getter returns the stored value or reference exactly as set.
 */
package com.mibetec.evidyavahini.response.schoolinspection;

import java.util.ArrayList;

public class RelatedCheckListArray {
    private String checklistLabel;

    private String inspectionChecklistId;

    private String inputType;

    /**
     * Null until setOptionArr is called; the getter hands out this same list, so a caller's
     * changes to it show up here too.
     */
    private ArrayList<OptionArray1> optionArr;

    private String optionType;

    /**
     * Kept as a string, so callers must parse it before any numeric comparison.
     */
    private String lenght;

    private String required;

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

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

    /**
     * Declared among the methods and capitalised; neither affects behaviour, and only getTagType
     * and setTagType touch it.
     */
    private String TagType;

    public String getChecklistLabel ()
    {
        return checklistLabel;
    }

    public void setChecklistLabel (String checklistLabel)
    {
        this.checklistLabel = checklistLabel;
    }

    public String getInspectionChecklistId ()
    {
        return inspectionChecklistId;
    }

    public void setInspectionChecklistId (String inspectionChecklistId)
    {
        this.inspectionChecklistId = inspectionChecklistId;
    }

    public String getInputType ()
    {
        return inputType;
    }

    public void setInputType (String inputType)
    {
        this.inputType = inputType;
    }

    public ArrayList<OptionArray1> getOptionArr() {
        return optionArr;
    }

    public void setOptionArr(ArrayList<OptionArray1> optionArr) {
        this.optionArr = optionArr;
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
