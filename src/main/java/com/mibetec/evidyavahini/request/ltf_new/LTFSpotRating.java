/*
 * A mutable Gson model for one rating entry, with six string fields, each paired with a getter and
 * a setter. LTFSpotSave holds a list of these entries in studentRatings, and Gson writes each one
 * as a JSON object inside that array.
 */
package com.mibetec.evidyavahini.request.ltf_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LTFSpotRating {

    @Expose
    @SerializedName("intStudentId")
    private String intStudentId;
    @Expose
    @SerializedName("intSubjectId")
    private String intSubjectId;
    @Expose
    @SerializedName("intChapterId")
    private String intChapterId;
    @Expose
    @SerializedName("intLoId")
    private String intLoId;
    /**
     * Fields prefixed int are still Strings, so numeric values travel as JSON strings rather than
     * numbers and are not parsed or range-checked here.
     */
    @Expose
    @SerializedName("intRating")
    private String intRating;
    @Expose
    @SerializedName("intAbsent")
    private String intAbsent;

    /**
     * There is no explicit constructor, so each getter returns null until its setter runs or Gson
     * fills the field.
     */
    public String getIntStudentId() {
        return intStudentId;
    }

    public void setIntStudentId(String intStudentId) {
        this.intStudentId = intStudentId;
    }

    public String getIntSubjectId() {
        return intSubjectId;
    }

    public void setIntSubjectId(String intSubjectId) {
        this.intSubjectId = intSubjectId;
    }

    public String getIntChapterId() {
        return intChapterId;
    }

    public void setIntChapterId(String intChapterId) {
        this.intChapterId = intChapterId;
    }

    public String getIntLoId() {
        return intLoId;
    }

    public void setIntLoId(String intLoId) {
        this.intLoId = intLoId;
    }

    public String getIntRating() {
        return intRating;
    }

    public void setIntRating(String intRating) {
        this.intRating = intRating;
    }

    public String getIntAbsent() {
        return intAbsent;
    }

    public void setIntAbsent(String intAbsent) {
        this.intAbsent = intAbsent;
    }
}
