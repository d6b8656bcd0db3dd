/*
 * Holds a monthid and a monthnm string with a list of MonthArray entries. Each accessor reads or
 * writes one field directly, with no checks or defaults, so any field not set stays null.
 */
package com.mibetec.evidyavahini.response.LTF;

import java.util.ArrayList;

public class ClassArray
{
    private String monthid;

    private String monthnm;

    private ArrayList<MonthArray> montharray;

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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object.
     */
    public ArrayList<MonthArray> getMontharray() {
        return montharray;
    }

    public void setMontharray(ArrayList<MonthArray> montharray) {
        this.montharray = montharray;
    }


}
