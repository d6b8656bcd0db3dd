/*
 * Holds one student's ids, name and session, either decoded by Gson from the JSON keys in the
 * annotations or built directly through the constructor. Every field is boxed or a String, so a
 * key missing from the JSON leaves that field null. The accessors neither check nor convert
 * values.
 */
package com.mibetec.evidyavahini.models.flnSpot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpotStudent {

    @SerializedName("intStudentId")
    @Expose
    private Integer intStudentId;
    @SerializedName("intSchoolId")
    @Expose
    private Integer intSchoolId;
    @SerializedName("intSectionId")
    @Expose
    private Integer intSectionId;
    @SerializedName("vchStudentId")
    @Expose
    private String vchStudentId;
    @SerializedName("vchStudentName")
    @Expose
    private String vchStudentName;
    @SerializedName("vchSession")
    @Expose
    private String vchSession;

    /**
     * The first three parameters are all Integer, in the order student, school, section, so
     * swapped arguments still compile. The body assigns them in a different order, which has no
     * effect. There is no no-argument constructor, so Gson can skip this one when decoding.
     */
    public SpotStudent(Integer intStudentId, Integer intSchoolId, Integer intSectionId, String vchStudentId, String vchStudentName, String vchSession) {
        this.intSchoolId = intSchoolId;
        this.intStudentId = intStudentId;
        this.intSectionId = intSectionId;
        this.vchStudentId = vchStudentId;
        this.vchStudentName = vchStudentName;
        this.vchSession = vchSession;
    }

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

    public String getVchStudentId() {
        return vchStudentId;
    }

    public void setVchStudentId(String vchStudentId) {
        this.vchStudentId = vchStudentId;
    }

    public Integer getIntSectionId() {
        return intSectionId;
    }

    public void setIntSectionId(Integer intSectionId) {
        this.intSectionId = intSectionId;
    }

    public String getVchStudentName() {
        return vchStudentName;
    }

    public void setVchStudentName(String vchStudentName) {
        this.vchStudentName = vchStudentName;
    }

    public String getVchSession() {
        return vchSession;
    }

    public void setVchSession(String vchSession) {
        this.vchSession = vchSession;
    }
}
