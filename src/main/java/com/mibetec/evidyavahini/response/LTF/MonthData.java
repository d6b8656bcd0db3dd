/*
 * Has the same shape as ClassArray and MonthDataStudent, a monthid and a monthnm with a list, but
 * here the list holds SubjectData entries.
 */
package com.mibetec.evidyavahini.response.LTF;

import java.util.ArrayList;

public class MonthData
{
    private String monthid;

    private String monthnm;

    /**
     * Though named montharray, this list holds SubjectData; the setter keeps the given list and
     * the getter returns it unchanged.
     */
    private ArrayList<SubjectData> montharray;

    public String getMonthid ()
    {
        return monthid;
    }

    public void setMonthid (String monthid)
    {
        this.monthid = monthid;
    }

    public String getMonthnm ()
    {
        return monthnm;
    }

    public void setMonthnm (String monthnm)
    {
        this.monthnm = monthnm;
    }

    public ArrayList<SubjectData> getMontharray() {
        return montharray;
    }

    public void setMontharray(ArrayList<SubjectData> montharray) {
        this.montharray = montharray;
    }
}
