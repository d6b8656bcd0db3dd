package com.mibetec.evidyavahini.response.schoolinspection;

/**
 * One survey module: its id, its name and whether all of its questions were answered ("Y"/"N").
 */
public class Modules {
    private String moduleid;

    private String name;

    private String completeStatus;

    public String getModuleid() {
        return moduleid;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(String completeStatus) {
        this.completeStatus = completeStatus;
    }
}
