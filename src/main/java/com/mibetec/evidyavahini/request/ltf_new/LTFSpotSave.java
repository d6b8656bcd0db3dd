/*
 * Gson model for one save payload: twelve scalar string fields plus a list of LTFSpotRating
 * entries, which Gson serializes as a nested JSON array under studentRatings. The constructor
 * fills every field at once, and the setters can later replace any single field. Each field
 * carries @Expose and a @SerializedName equal to its own name, so the JSON shape follows these
 * names exactly.
 */
package com.mibetec.evidyavahini.request.ltf_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Without a no-argument constructor, Gson creates instances without running the constructor, so
 * fields missing from the JSON stay null.
 */
public class LTFSpotSave {

    @Expose
    @SerializedName("intTeacherRecordNo")
    private String intTeacherRecordNo;
    /**
     * intMobNo is a String, so leading zeros or a plus sign are kept, and its length is not
     * checked.
     */
    @Expose
    @SerializedName("intMobNo")
    private String intMobNo;
    @Expose
    @SerializedName("intTeacherType")
    private String intTeacherType;
    /**
     * stmAssessmentDate is plain text, and no date format is enforced here.
     */
    @Expose
    @SerializedName("stmAssessmentDate")
    private String stmAssessmentDate;
    /**
     * intDistrictId, intBlockId, intClusterId and intSchoolId are independent strings, and nothing
     * here checks that they belong together.
     */
    @Expose
    @SerializedName("intDistrictId")
    private String intDistrictId;
    @Expose
    @SerializedName("intBlockId")
    private String intBlockId;
    @Expose
    @SerializedName("intClusterId")
    private String intClusterId;
    @Expose
    @SerializedName("intSchoolId")
    private String intSchoolId;
    @Expose
    @SerializedName("selClassId")
    private String selClassId;
    @Expose
    @SerializedName("vchAcademicYear")
    private String vchAcademicYear;
    /**
     * The key "vchLattitude" is the exact name written to JSON, so changing its spelling changes
     * the key that is sent.
     */
    @Expose
    @SerializedName("vchLattitude")
    private String vchLattitude;
    @Expose
    @SerializedName("vchLongitude")
    private String vchLongitude;
    /**
     * Gson's default settings omit a null list entirely, while an empty list is written as [].
     */
    @Expose
    @SerializedName("studentRatings")
    private List<LTFSpotRating> studentRatings;

    /**
     * Stores every argument as given, including the list reference itself, so changes the caller
     * later makes to that list also show up in this object.
     */
    public LTFSpotSave(String intTeacherRecordNo, String intMobNo, String intTeacherType, String stmAssessmentDate, String intDistrictId, String intBlockId, String intClusterId, String intSchoolId, String selClassId, String vchAcademicYear, String vchLattitude, String vchLongitude, List<LTFSpotRating> studentRatings) {
        this.intTeacherRecordNo = intTeacherRecordNo;
        this.intMobNo = intMobNo;
        this.intTeacherType = intTeacherType;
        this.stmAssessmentDate = stmAssessmentDate;
        this.intDistrictId = intDistrictId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.intSchoolId = intSchoolId;
        this.selClassId = selClassId;
        this.vchAcademicYear = vchAcademicYear;
        this.vchLattitude = vchLattitude;
        this.vchLongitude = vchLongitude;
        this.studentRatings = studentRatings;
    }

    public String getIntTeacherRecordNo() {
        return intTeacherRecordNo;
    }

    public void setIntTeacherRecordNo(String intTeacherRecordNo) {
        this.intTeacherRecordNo = intTeacherRecordNo;
    }

    public String getIntMobNo() {
        return intMobNo;
    }

    public void setIntMobNo(String intMobNo) {
        this.intMobNo = intMobNo;
    }

    public String getIntTeacherType() {
        return intTeacherType;
    }

    public void setIntTeacherType(String intTeacherType) {
        this.intTeacherType = intTeacherType;
    }

    public String getStmAssessmentDate() {
        return stmAssessmentDate;
    }

    public void setStmAssessmentDate(String stmAssessmentDate) {
        this.stmAssessmentDate = stmAssessmentDate;
    }

    public String getIntDistrictId() {
        return intDistrictId;
    }

    public void setIntDistrictId(String intDistrictId) {
        this.intDistrictId = intDistrictId;
    }

    public String getIntBlockId() {
        return intBlockId;
    }

    public void setIntBlockId(String intBlockId) {
        this.intBlockId = intBlockId;
    }

    public String getIntClusterId() {
        return intClusterId;
    }

    public void setIntClusterId(String intClusterId) {
        this.intClusterId = intClusterId;
    }

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getSelClassId() {
        return selClassId;
    }

    public void setSelClassId(String selClassId) {
        this.selClassId = selClassId;
    }

    public String getVchAcademicYear() {
        return vchAcademicYear;
    }

    public void setVchAcademicYear(String vchAcademicYear) {
        this.vchAcademicYear = vchAcademicYear;
    }

    public String getVchLattitude() {
        return vchLattitude;
    }

    public void setVchLattitude(String vchLattitude) {
        this.vchLattitude = vchLattitude;
    }

    public String getVchLongitude() {
        return vchLongitude;
    }

    public void setVchLongitude(String vchLongitude) {
        this.vchLongitude = vchLongitude;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change what gets
     * serialized.
     */
    public List<LTFSpotRating> getStudentRatings() {
        return studentRatings;
    }

    /**
     * Replaces the list reference. Passing null drops the array from default Gson output.
     */
    public void setStudentRatings(List<LTFSpotRating> studentRatings) {
        this.studentRatings = studentRatings;
    }
}
