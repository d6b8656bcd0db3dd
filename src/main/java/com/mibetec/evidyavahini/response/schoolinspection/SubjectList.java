package com.mibetec.evidyavahini.response.schoolinspection;

/**
 * One subject of the survey's subject list, id and name as Strings.
 */
public class SubjectList {
    private String subId;

    private String subName;

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
