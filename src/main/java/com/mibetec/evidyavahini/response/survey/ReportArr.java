/*
 * Holds one row of a survey report: school id, school name, inspection date and vchschoolUdise,
 * all as Strings with plain getters and setters.
 */
package com.mibetec.evidyavahini.response.survey;

public class ReportArr {

    String intSchoolId;
    String vchSchoolName;
    String stmInspectionDate;
    public String getVchschoolUdise() {
        return vchschoolUdise;
    }
    public void setVchschoolUdise(String vchschoolUdise) {
        this.vchschoolUdise = vchschoolUdise;
    }
    String vchschoolUdise;


    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getVchSchoolName() {
        return vchSchoolName;
    }

    public void setVchSchoolName(String vchSchoolName) {
        this.vchSchoolName = vchSchoolName;
    }

    public String getStmInspectionDate() {
        return stmInspectionDate;
    }

    public void setStmInspectionDate(String stmInspectionDate) {
        this.stmInspectionDate = stmInspectionDate;
    }


}
