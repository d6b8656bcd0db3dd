/*
 * Records a school UDISE value and an inspection date as plain strings, so any date parsing or
 * format check falls to the caller.
 */
package com.mibetec.evidyavahini.response.schoolinspection;

public class SurveyStatus {
    String vchschoolUdise;
    String stmInspectionDate;

    public String getVchschoolUdise() {
        return vchschoolUdise;
    }

    public void setVchschoolUdise(String vchschoolUdise) {
        this.vchschoolUdise = vchschoolUdise;
    }

    public String getStmInspectionDate() {
        return stmInspectionDate;
    }

    public void setStmInspectionDate(String stmInspectionDate) {
        this.stmInspectionDate = stmInspectionDate;
    }
}
