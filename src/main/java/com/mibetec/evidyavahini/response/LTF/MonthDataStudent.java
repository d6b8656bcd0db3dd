/*
 * Groups a monthid and a monthnm with a list of SubjectStudentData entries, in the same layout as
 * MonthData but with a different element type.
 */
package com.mibetec.evidyavahini.response.LTF;

import java.util.ArrayList;

public class MonthDataStudent
{
    private String monthid;

    private String monthnm;

    /**
     * The getter and setter pass this list by reference, and it stays null until it is set.
     */
    private ArrayList<SubjectStudentData> montharray;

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

    public ArrayList<SubjectStudentData> getMontharray() {
        return montharray;
    }

    public void setMontharray(ArrayList<SubjectStudentData> montharray) {
        this.montharray = montharray;
    }

}
