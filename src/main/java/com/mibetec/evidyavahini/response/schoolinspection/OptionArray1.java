package com.mibetec.evidyavahini.response.schoolinspection;

import java.util.ArrayList;

/**
 * One option of a question: its value (a number as a String, used as a view id), its text, a name
 * for text-entry options, and the questions shown under it when it is picked.
 */
public class OptionArray1 {
    private String value;

    private String text;

    private String name;

    private ArrayList<RelatedCheckListArray> relatedCheckList;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<RelatedCheckListArray> getRelatedCheckList() {
        return relatedCheckList;
    }

    public void setRelatedCheckList(ArrayList<RelatedCheckListArray> relatedCheckList) {
        this.relatedCheckList = relatedCheckList;
    }
}
