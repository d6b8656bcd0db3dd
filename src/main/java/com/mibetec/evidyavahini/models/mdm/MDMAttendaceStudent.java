/*
 * Maps an attendance payload to and from JSON through Gson, pairing each field with its JSON key
 * via @SerializedName. The payload holds district, block and cluster ids, school, class and
 * section ids, the attendance date, user id and type, vchLat, vchLang, method, and a list of
 * per-student entries. Every value, ids included, is a String, so any numeric checks or
 * conversions fall to whoever fills or reads it. The nested Student type carries one entry per
 * student.
 */
package com.mibetec.evidyavahini.models.mdm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MDMAttendaceStudent {

    @SerializedName("block_id")
    @Expose
    private String blockId;
    @SerializedName("cluster_id")
    @Expose
    private String clusterId;
    @SerializedName("district_id")
    @Expose
    private String districtId;
    /**
     * Kept as raw text with no format enforced here, so the sender and the receiver must agree on
     * it.
     */
    @SerializedName("dtmAttendanceDate")
    @Expose
    private String dtmAttendanceDate;
    /**
     * The JSON key keeps the int prefix while the Java type is String; Gson reads a JSON number
     * here as its text, so either form parses.
     */
    @SerializedName("intClassId")
    @Expose
    private String intClassId;
    @SerializedName("intSchoolId")
    @Expose
    private String intSchoolId;
    @SerializedName("intSectionId")
    @Expose
    private String intSectionId;
    @SerializedName("intUserId")
    @Expose
    private String intUserId;
    @SerializedName("method")
    @Expose
    private String method;
    /**
     * Null when the key is missing from parsed JSON, and by default Gson leaves null fields out
     * when serializing, so readers should guard against it.
     */
    @SerializedName("studentList")
    @Expose
    private List<Student> studentList;
    @SerializedName("tnUserType")
    @Expose
    private String tnUserType;
    @SerializedName("vchLang")
    @Expose
    private String vchLang;
    @SerializedName("vchLat")
    @Expose
    private String vchLat;

    public String getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(String intClassId) {
        this.intClassId = intClassId;
    }

    public String getIntSectionId() {
        return intSectionId;
    }

    public void setIntSectionId(String intSectionId) {
        this.intSectionId = intSectionId;
    }

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getVchLat() {
        return vchLat;
    }

    public void setVchLat(String vchLat) {
        this.vchLat = vchLat;
    }

    public String getVchLang() {
        return vchLang;
    }

    public void setVchLang(String vchLang) {
        this.vchLang = vchLang;
    }

    public String getIntUserId() {
        return intUserId;
    }

    public void setIntUserId(String intUserId) {
        this.intUserId = intUserId;
    }

    public String getTnUserType() {
        return tnUserType;
    }

    public void setTnUserType(String tnUserType) {
        this.tnUserType = tnUserType;
    }

    public String getDtmAttendanceDate() {
        return dtmAttendanceDate;
    }

    public void setDtmAttendanceDate(String dtmAttendanceDate) {
        this.dtmAttendanceDate = dtmAttendanceDate;
    }

    public List<Student> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<Student> studentList) {
        this.studentList = studentList;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }
    /**
     * Declared as a non-static inner class, so Java code that creates one outside must write
     * outer.new Student(), and each instance keeps a reference to an enclosing
     * MDMAttendaceStudent.
     */
    public class Student {
        @SerializedName("intStudentId")
        @Expose
        private String intStudentId;
        @SerializedName("intProgressionId")
        @Expose
        private String intProgressionId;
        /**
         * Presence is held as a String, not a boolean, and this class does not fix which values
         * are accepted.
         */
        @SerializedName("tnPresentStatus")
        @Expose
        private String tnPresentStatus;

        public String getIntStudentId() {
            return intStudentId;
        }

        public void setIntStudentId(String intStudentId) {
            this.intStudentId = intStudentId;
        }

        public String getIntProgressionId() {
            return intProgressionId;
        }

        public void setIntProgressionId(String intProgressionId) {
            this.intProgressionId = intProgressionId;
        }

        public String getTnPresentStatus() {
            return tnPresentStatus;
        }

        public void setTnPresentStatus(String tnPresentStatus) {
            this.tnPresentStatus = tnPresentStatus;
        }
    }
}
