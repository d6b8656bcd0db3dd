/*
 * Adds a list of StdntRecord entries to the four competency strings used by CompetencyReport, so
 * one competency row carries its student records. The accessors assign and return fields directly.
 */
package com.mibetec.evidyavahini.response.LTF;

import java.util.ArrayList;

public class LtfReportUpdate {

    private String Compid;

    private String Competency;

    private String compTPercent;

    private String lastUpdated;

    public String getCompid() {
        return Compid;
    }

    public void setCompid(String compid) {
        Compid = compid;
    }

    public String getCompetency() {
        return Competency;
    }

    public void setCompetency(String competency) {
        Competency = competency;
    }

    public String getCompTPercent() {
        return compTPercent;
    }

    public void setCompTPercent(String compTPercent) {
        this.compTPercent = compTPercent;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this report.
     */
    public ArrayList<StdntRecord> getStdRecord() {
        return StdRecord;
    }

    public void setStdRecord(ArrayList<StdntRecord> stdRecord) {
        StdRecord = stdRecord;
    }

    /**
     * Null until setStdRecord runs, so callers reading it must handle that case.
     */
    private ArrayList<StdntRecord> StdRecord;
}
