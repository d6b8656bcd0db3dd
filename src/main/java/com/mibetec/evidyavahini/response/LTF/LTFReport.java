/*
 * Holds the same four competency strings as CompetencyReport: Compid, Competency, compTPercent and
 * lastUpdated. Its accessors store and return each value unchanged, with no checks.
 */
package com.mibetec.evidyavahini.response.LTF;

public class LTFReport {
    private String Compid;

    private String Competency;

    /**
     * A String rather than a number, so a value such as "75" passes through as text; nothing here
     * parses it or bounds it.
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
