/*
 * Describes one inspection record, each part under a fixed JSON key: a school code, an inspection
 * date, the lang and lat values, visit and open flags, a reason, and a list of answer wrappers.
 * The constructor takes its arguments in a different order from the field declarations. Getters
 * and setters let the record be read or adjusted before a SurveyRequest carries it out.
 */
package com.mibetec.evidyavahini.request.survey;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SurveyResult {
    @SerializedName("schoolUdise")
    String schoolUdise;

    @SerializedName("inspection_date")
    String inspection_date;

    /**
     * Elements are AnswerObj1, so each answer reaches the JSON as an object that holds a
     * nameValuePairs object.
     */
    @SerializedName("answerObj")
    ArrayList<AnswerObj1> answerObjArrayList;

    @SerializedName("lang")
    String lang;

    @SerializedName("lat")
    String lat;

    @SerializedName("remotevisit")
    String remotevisit;

    @SerializedName("reason")
    String reason;

    /**
     * Kept as a String rather than a boolean, so whatever text the caller passes is sent
     * unchanged.
     */
    @SerializedName("isSchoolOpen")
    String isSchoolOpen;

    /**
     * The parameter order is schoolUdise, lang, lat, remotevisit, isSchoolOpen, inspection_date,
     * reason, then the list. Seven of these are Strings, so swapping two at a call site still
     * compiles and silently puts values under the wrong keys.
     */
    public SurveyResult(String schoolUdise, String lang, String lat, String remotevisit, String isSchoolOpen, String inspection_date, String reason, ArrayList<AnswerObj1> answerObjArrayList) {
        this.schoolUdise = schoolUdise;
        this.inspection_date = inspection_date;
        this.answerObjArrayList = answerObjArrayList;
        this.lang = lang;
        this.lat = lat;
        this.remotevisit = remotevisit;
        this.reason = reason;
        this.isSchoolOpen = isSchoolOpen;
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

    /**
     * Returns the stored list itself, so changes the caller makes to it show up when the record is
     * serialized later.
     */
    public ArrayList<AnswerObj1> getAnswerObjArrayList() {
        return answerObjArrayList;
    }

    public void setAnswerObjArrayList(ArrayList<AnswerObj1> answerObjArrayList) {
        this.answerObjArrayList = answerObjArrayList;
    }
}
