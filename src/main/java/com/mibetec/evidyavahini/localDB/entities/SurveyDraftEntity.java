/*
 * Holds one Room row of the survey_draft table: the school, two dates, the answers as one string,
 * location text, visit and open flags, a reason and a sync status. Room fills it through the
 * twelve-argument constructor by parameter name and sets the generated id afterwards.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An inspection kept as a draft (answers as JSON) until it is synced.
 */
@Entity(tableName = "survey_draft")
public class SurveyDraftEntity {

    /**
     * An id of 0 marks a draft not yet inserted. Room assigns the key on insert but does not copy
     * it back here, so a later update or delete needs the id read back from the table.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String schoolid;
    private String schoolName;
    /**
     * date and inspection_date are separate strings; nothing here ties them together or checks
     * their format.
     */
    private String date;
    /**
     * The whole answer set sits in this one string. This class neither parses nor checks it, so a
     * reader must decode it the same way the writer encoded it.
     */
    private String answer;
    private String schoolUdise;
    private String lang;
    /**
     * lang and lat are kept as text exactly as passed; nothing here parses or range-checks them.
     */
    private String lat;
    private String remotevisit;
    private String isSchoolOpen;
    private String inspection_date;
    private String reason;
    /**
     * This is a free-text status, so queries that pick out unsynced drafts depend on writers using
     * the same value.
     */
    private String syncstatus;

    public SurveyDraftEntity(String schoolid, String schoolName, String date, String answer, String schoolUdise, String lang, String lat, String remotevisit, String isSchoolOpen, String inspection_date, String reason, String syncstatus) {
        this.schoolid = schoolid;
        this.schoolName = schoolName;
        this.date = date;
        this.answer = answer;
        this.schoolUdise = schoolUdise;
        this.lang = lang;
        this.lat = lat;
        this.remotevisit = remotevisit;
        this.isSchoolOpen = isSchoolOpen;
        this.inspection_date = inspection_date;
        this.reason = reason;
        this.syncstatus = syncstatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSchoolUdise() {
        return schoolUdise;
    }

    public void setSchoolUdise(String schoolUdise) {
        this.schoolUdise = schoolUdise;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getRemotevisit() {
        return remotevisit;
    }

    public void setRemotevisit(String remotevisit) {
        this.remotevisit = remotevisit;
    }

    public String getIsSchoolOpen() {
        return isSchoolOpen;
    }

    public void setIsSchoolOpen(String isSchoolOpen) {
        this.isSchoolOpen = isSchoolOpen;
    }

    public String getInspection_date() {
        return inspection_date;
    }

    public void setInspection_date(String inspection_date) {
        this.inspection_date = inspection_date;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSyncstatus() {
        return syncstatus;
    }

    public void setSyncstatus(String syncstatus) {
        this.syncstatus = syncstatus;
    }
}
