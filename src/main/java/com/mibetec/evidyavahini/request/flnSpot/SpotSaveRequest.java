/*
 * Collects one submission for Gson serialization: school, student and user ids, the user's and
 * student's names, a date string, longitude and latitude strings, a rating, a remark, and the list
 * of answers. Each @SerializedName fixes the JSON key, so renaming a Java field leaves the payload
 * unchanged, while editing the annotation changes it. This class is not Parcelable and has only
 * the implicit no-argument constructor, so callers fill it through setters.
 */
package com.mibetec.evidyavahini.request.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpotSaveRequest {
    @Expose
    @SerializedName("intSchoolId")
    private Integer intSchoolId;
    @Expose
    @SerializedName("intStudentId")
    private Integer intStudentId;
    @Expose
    @SerializedName("stmInspectionDate")
    private String stmInspectionDate;
    @Expose
    @SerializedName("intUserId")
    private Integer intUserId;
    @Expose
    @SerializedName("vchUserFullName")
    private String vchUserFullName;
    @Expose
    @SerializedName("vchStudentName")
    private String vchStudentName;
    /**
     * Both coordinates are Strings, so Gson sends their text as given and applies no numeric
     * formatting.
     */
    @Expose
    @SerializedName("vchLangitude")
    private String vchLangitude;
    @Expose
    @SerializedName("vchLattitude")
    private String vchLattitude;
    /**
     * Although the name has an int prefix, this is a String, so Gson writes it as a JSON string,
     * for example "4" rather than 4.
     */
    @Expose
    @SerializedName("intRating")
    private String intRating;
    @Expose
    @SerializedName("vchRemark")
    private String vchRemark;

    /**
     * Each OptionRequest serializes its own annotated fields, including its nested jsnAnswer list,
     * so the whole answer tree goes out in one body.
     */
    @Expose
    @SerializedName("optionArr")
    private List<OptionRequest> optionArr;

    public Integer getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(Integer intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public Integer getIntStudentId() {
        return intStudentId;
    }

    public void setIntStudentId(Integer intStudentId) {
        this.intStudentId = intStudentId;
    }

    public String getStmInspectionDate() {
        return stmInspectionDate;
    }

    public void setStmInspectionDate(String stmInspectionDate) {
        this.stmInspectionDate = stmInspectionDate;
    }

    public Integer getIntUserId() {
        return intUserId;
    }

    public void setIntUserId(Integer intUserId) {
        this.intUserId = intUserId;
    }

    public String getVchUserFullName() {
        return vchUserFullName;
    }

    public void setVchUserFullName(String vchUserFullName) {
        this.vchUserFullName = vchUserFullName;
    }

    public String getVchStudentName() {
        return vchStudentName;
    }

    public void setVchStudentName(String vchStudentName) {
        this.vchStudentName = vchStudentName;
    }

    public String getVchLangitude() {
        return vchLangitude;
    }

    public void setVchLangitude(String vchLangitude) {
        this.vchLangitude = vchLangitude;
    }

    public String getVchLattitude() {
        return vchLattitude;
    }

    public void setVchLattitude(String vchLattitude) {
        this.vchLattitude = vchLattitude;
    }

    public String getIntRating() {
        return intRating;
    }

    public void setIntRating(String intRating) {
        this.intRating = intRating;
    }

    public String getVchRemark() {
        return vchRemark;
    }

    public void setVchRemark(String vchRemark) {
        this.vchRemark = vchRemark;
    }

    public List<OptionRequest> getOptionArr() {
        return optionArr;
    }

    public void setOptionArr(List<OptionRequest> optionArr) {
        this.optionArr = optionArr;
    }
}
