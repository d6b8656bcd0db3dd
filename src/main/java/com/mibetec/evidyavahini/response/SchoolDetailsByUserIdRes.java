/*
 * Maps the reply as a String status, an error message and a list of SchoolDetail objects, one per
 * school. Each SchoolDetail keeps ids, names, codes, a freeze status and three coordinate pairs as
 * Strings, plus one Integer for multiple locations. Gson writes the fields directly from the JSON
 * keys named in each @SerializedName, so decoding does not go through the setters.
 */
package com.mibetec.evidyavahini.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** Reply of getSchoolDetailsByUserId and getCWSNSchoolDetailsByUserId: the schools of the user. */
public class SchoolDetailsByUserIdRes {
    /**
     * Kept as a String even when the JSON holds a number, because Gson reads a number into a
     * String field as its text.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Null when the key is missing; the schools keep the order of the JSON array.
     */
    @SerializedName("schoolInfo")
    @Expose
    private ArrayList<SchoolDetail> schoolInfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Returns the decoded list itself, not a copy, so changes made through it alter this reply.
     */
    public ArrayList<SchoolDetail> getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(ArrayList<SchoolDetail> schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    /** One school. */
    public static class SchoolDetail {
        /**
         * Ids are Strings, so comparing two ids needs equals; a number from the server becomes its
         * decimal text, so 12 gives "12".
         */
        @SerializedName("district_Id")
        @Expose
        private String district_Id;
        @SerializedName("block_Id")
        @Expose
        private String block_Id;
        @SerializedName("cluster_Id")
        @Expose
        private String cluster_Id;
        /**
         * Field names keep the server's underscore spelling, so each annotation repeats the key
         * exactly.
         */
        @SerializedName("school_Id")
        @Expose
        private String school_Id;
        @SerializedName("school_Name")
        @Expose
        private String school_Name;
        /**
         * The two codes are kept separately; neither is checked against or derived from the other
         * here.
         */
        @SerializedName("udise_Code")
        @Expose
        private String udise_Code;
        @SerializedName("uschcd_Code")
        @Expose
        private String uschcd_Code;
        /**
         * Holds whatever text the server sends; nothing here parses it.
         */
        @SerializedName("academic_Year")
        @Expose
        private String academic_Year;
        @SerializedName("management_Name")
        @Expose
        private String management_Name;
        @SerializedName("category_Name")
        @Expose
        private String category_Name;
        /**
         * Kept as raw text; nothing here turns it into a boolean.
         */
        @SerializedName("schoolFreezeStatus")
        @Expose
        private String schoolFreezeStatus;
        /**
         * Three coordinate pairs come from six distinct keys (lat/lng, latitude/longitude,
         * latitude2/longitude2); Gson decodes each on its own, so any of them may be null.
         */
        @SerializedName("lat")
        @Expose
        private String lat;
        @SerializedName("lng")
        @Expose
        private String lng;
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        /**
         * This pair is decoded independently of haveMultiLocation; nothing here ties one to the
         * other.
         */
        @SerializedName("latitude2")
        @Expose
        private String latitude2;
        @SerializedName("longitude2")
        @Expose
        private String longitude2;
        /**
         * A boxed Integer: a missing key gives null, and a test such as getHaveMultiLocation() ==
         * 1 then unboxes it and throws NullPointerException.
         */
        @SerializedName("haveMultiLocation")
        @Expose
        private Integer haveMultiLocation;

        /**
         * Plain accessors; Gson does not call them, so logic added here would not run during
         * decoding.
         */
        public String getDistrict_Id() {
            return district_Id;
        }

        public void setDistrict_Id(String district_Id) {
            this.district_Id = district_Id;
        }

        public String getBlock_Id() {
            return block_Id;
        }

        public void setBlock_Id(String block_Id) {
            this.block_Id = block_Id;
        }

        public String getCluster_Id() {
            return cluster_Id;
        }

        public void setCluster_Id(String cluster_Id) {
            this.cluster_Id = cluster_Id;
        }

        public String getSchool_Id() {
            return school_Id;
        }

        public void setSchool_Id(String school_Id) {
            this.school_Id = school_Id;
        }

        public String getSchool_Name() {
            return school_Name;
        }

        public void setSchool_Name(String school_Name) {
            this.school_Name = school_Name;
        }

        public String getUdise_Code() {
            return udise_Code;
        }

        public void setUdise_Code(String udise_Code) {
            this.udise_Code = udise_Code;
        }

        public String getUschcd_Code() {
            return uschcd_Code;
        }

        public void setUschcd_Code(String uschcd_Code) {
            this.uschcd_Code = uschcd_Code;
        }

        public String getAcademic_Year() {
            return academic_Year;
        }

        public void setAcademic_Year(String academic_Year) {
            this.academic_Year = academic_Year;
        }

        public String getManagement_Name() {
            return management_Name;
        }

        public void setManagement_Name(String management_Name) {
            this.management_Name = management_Name;
        }

        public String getCategory_Name() {
            return category_Name;
        }

        public void setCategory_Name(String category_Name) {
            this.category_Name = category_Name;
        }

        public String getSchoolFreezeStatus() {
            return schoolFreezeStatus;
        }

        public void setSchoolFreezeStatus(String schoolFreezeStatus) {
            this.schoolFreezeStatus = schoolFreezeStatus;
        }

        /**
         * Returns the raw text; Double.parseDouble on it throws NumberFormatException for
         * non-numeric text and NullPointerException for null.
         */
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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude2() {
            return latitude2;
        }

        public void setLatitude2(String latitude2) {
            this.latitude2 = latitude2;
        }

        public String getLongitude2() {
            return longitude2;
        }

        public void setLongitude2(String longitude2) {
            this.longitude2 = longitude2;
        }

        public Integer getHaveMultiLocation() {
            return haveMultiLocation;
        }

        public void setHaveMultiLocation(Integer haveMultiLocation) {
            this.haveMultiLocation = haveMultiLocation;
        }
    }
}
