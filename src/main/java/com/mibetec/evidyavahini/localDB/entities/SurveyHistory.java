/*
 * Holds one Room row of the survey_history table: a school's name, id and schoolUdise, an
 * inspection date and a synced marker, with Room supplying the id.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One past inspection of a school.
 */
@Entity(tableName = "survey_history")
public class SurveyHistory {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String schoolname;
    private String inspectiondate;
    private String schoolid;
    private String schoolUdise;
    /**
     * synced is a string, not a boolean, so reading code must compare it against the exact text
     * that writers stored.
     */
    private String synced;

    /**
     * The parameter names match the field names, which lets Room use this constructor when it
     * reads rows.
     */
    public SurveyHistory(String schoolname, String inspectiondate, String schoolid, String schoolUdise, String synced) {
        this.schoolname = schoolname;
        this.inspectiondate = inspectiondate;
        this.schoolid = schoolid;
        this.schoolUdise = schoolUdise;
        this.synced = synced;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getInspectiondate() {
        return inspectiondate;
    }

    public void setInspectiondate(String inspectiondate) {
        this.inspectiondate = inspectiondate;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getSchoolUdise() {
        return schoolUdise;
    }

    public void setSchoolUdise(String schoolUdise) {
        this.schoolUdise = schoolUdise;
    }

    public String getSynced() {
        return synced;
    }

    public void setSynced(String synced) {
        this.synced = synced;
    }
}
