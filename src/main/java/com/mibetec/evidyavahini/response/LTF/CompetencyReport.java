/*
 * Carries four strings for one competency row: Compid, Competency, compTPercent and lastUpdated.
 * Plain accessors store and return each value unchanged. LTFReport declares the same four fields,
 * and LtfReportUpdate adds a StdntRecord list to them.
 */
package com.mibetec.evidyavahini.response.LTF;

public class CompetencyReport {

    private String Compid;

    private String Competency;

    /**
     * Kept as a String, so nothing here checks a numeric range or format; callers must parse it
     * themselves.
     */
    private String compTPercent;

    private String lastUpdated;

    public String getCompid ()
    {
        return Compid;
    }

    public void setCompid (String Compid)
    {
        this.Compid = Compid;
    }

    public String getCompetency ()
    {
        return Competency;
    }

    public void setCompetency (String Competency)
    {
        this.Competency = Competency;
    }

    public String getCompTPercent ()
    {
        return compTPercent;
    }

    public void setCompTPercent (String compTPercent)
    {
        this.compTPercent = compTPercent;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
