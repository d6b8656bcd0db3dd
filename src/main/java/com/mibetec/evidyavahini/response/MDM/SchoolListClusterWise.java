/*
 * Gson model for one school entry holding intSchoolId, vchSchoolName and vchUdiseCode, all as
 * strings.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

public class SchoolListClusterWise {
    /**
     * Fields have package access only, so classes outside this package use the accessors; Gson
     * still fills them by reflection. The id is a String, so comparing two ids needs equals, not
     * ==.
     */
    @SerializedName("intSchoolId")
    String intSchoolId;
    @SerializedName("vchSchoolName")
    String vchSchoolName;
    @SerializedName("vchUdiseCode")
    String vchUdiseCode;

    public String getVchUdiseCode() {
        return vchUdiseCode;
    }

    public void setVchUdiseCode(String vchUdiseCode) {
        this.vchUdiseCode = vchUdiseCode;
    }

    public String getVchSchoolName() {
        return vchSchoolName;
    }

    public void setVchSchoolName(String vchSchoolName) {
        this.vchSchoolName = vchSchoolName;
    }

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }
}
