/*
 * Describes one school from the login response, with each value bound to an annotated JSON key.
 * The values are district, block, cluster and school ids, the school name, two codes, the academic
 * year, management and category names, coordinates, and two extra fields. Fields are public and
 * mirrored by getters and setters. A twelve-argument constructor fills everything except
 * school_category_id and mdmPremissionStatus, and a no-argument constructor creates an empty
 * instance.
 */
package com.mibetec.evidyavahini.response;

import com.google.gson.annotations.SerializedName;

public class SchoolInfoResponse {

    /**
     * The ids stay text as sent, so a district id is a String and is never parsed here.
     */
    @SerializedName("district_Id")
    public String districtId;

    @SerializedName("block_Id")
    public String blockId;

    @SerializedName("cluster_Id")
    public String clusterId;

    @SerializedName("school_Id")
    public String schoolId;

    @SerializedName("school_Name")
    public String schoolName;

    @SerializedName("udise_Code")
    public String udiseCode;

    /**
     * The udise_Code and uschcd_Code values are stored separately; neither is derived from the
     * other in this class.
     */
    @SerializedName("uschcd_Code")
    public String uschcdCode;

    @SerializedName("academic_Year")
    public String academicYear;

    @SerializedName("management_Name")
    public String managementName;

    @SerializedName("category_Name")
    public String categoryName;

    /**
     * Coordinates arrive under latitude and longitude but are stored as the strings lat and lng,
     * and turning them into numbers is up to the reader.
     */
    @SerializedName("latitude")
    public String lat;

    @SerializedName("longitude")
    public String lng;

    @SerializedName("school_category_id")
    public String school_category_id;

    /**
     * Key and field share the spelling mdmPremissionStatus, so the JSON must use exactly that
     * spelling to fill it.
     */
    @SerializedName("mdmPremissionStatus")
    public String mdmPremissionStatus;

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getUdiseCode() {
        return udiseCode;
    }

    public void setUdiseCode(String udiseCode) {
        this.udiseCode = udiseCode;
    }

    public String getUschcdCode() {
        return uschcdCode;
    }

    public void setUschcdCode(String uschcdCode) {
        this.uschcdCode = uschcdCode;
    }

    public String getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(String academicYear) {
        this.academicYear = academicYear;
    }

    public String getManagementName() {
        return managementName;
    }

    public void setManagementName(String managementName) {
        this.managementName = managementName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Leaves school_category_id and mdmPremissionStatus null, so objects built this way need the
     * setters if those values are read later.
     */
    public SchoolInfoResponse(String districtId, String blockId, String clusterId, String schoolId, String schoolName, String udiseCode
            , String uschcdCode, String academicYear, String managementName, String categoryName, String lat, String lng) {
        this.districtId = districtId;
        this.blockId = blockId;
        this.clusterId = clusterId;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.udiseCode = udiseCode;
        this.uschcdCode = uschcdCode;
        this.academicYear = academicYear;
        this.managementName = managementName;
        this.categoryName = categoryName;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Provides a constructor with no arguments, which Gson uses when deserializing, so fields
     * missing from the JSON stay null.
     */
    public SchoolInfoResponse() {
    }

    public String getSchool_category_id() {
        return school_category_id;
    }

    public void setSchool_category_id(String school_category_id) {
        this.school_category_id = school_category_id;
    }

    public String getMdmPremissionStatus() {
        return mdmPremissionStatus;
    }

    public void setMdmPremissionStatus(String mdmPremissionStatus) {
        this.mdmPremissionStatus = mdmPremissionStatus;
    }
}
