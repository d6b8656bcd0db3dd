/*
 * Room entity for school_table. Each row stores one school's ids, names, codes, status flags and
 * coordinates as strings, plus an update time. The update time is stored through the nested
 * converter as a Long holding epoch milliseconds. A single constructor sets every field except the
 * generated key, and the getters and setters expose each column.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import java.util.Date;

@Entity(tableName = "school_table")
public class SchoolData {

    /**
     * The key is a boxed Integer with autoGenerate, so a null id on insert tells Room to assign a
     * new one.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    /**
     * The district, block, cluster and school ids are all held as String, not numbers.
     */
    private String district_Id;
    private String block_Id;
    private String cluster_Id;
    private String school_Id;
    private String school_Name;
    private String udise_Code;
    private String uschcd_Code;
    private String academic_Year;
    private String management_Name;
    private String category_Name;
    /**
     * The download and freeze markers are plain strings. This class gives them no fixed set of
     * values and does not check them.
     */
    private String downloaded;

    private String ltf_downloaded;
    private String schoolFreezeStatus;

    /**
     * The coordinates come in three separate string pairs: lat/lng, latitude/longitude and
     * latitude2/longitude2. Each pair is stored and returned as given, and none is derived from
     * another.
     */
    private String lat;
    private String lng;
    private String latitude;
    private String longitude;
    private String latitude2;
    private String longitude2;
    /**
     * This is a boxed Integer, so it can be null as well as any int value.
     */
    private Integer haveMultiLocation;
    @TypeConverters(DateTimeTypeConverter.class)
    private Date dateUpdated;

    /**
     * The constructor takes every column but id, so id stays null until Room assigns it on insert
     * or setId is called.
     */
    public SchoolData(String district_Id, String block_Id, String cluster_Id, String school_Id, String school_Name, String udise_Code, String uschcd_Code, String academic_Year, String management_Name, String category_Name, String downloaded,String ltf_downloaded,String schoolFreezeStatus,String lat,String lng,String latitude, String longitude,String latitude2, String longitude2,Integer haveMultiLocation, Date dateUpdated) {
        this.district_Id = district_Id;
            this.block_Id = block_Id;
            this.cluster_Id = cluster_Id;
            this.school_Id = school_Id;
            this.school_Name = school_Name;
            this.udise_Code = udise_Code;
            this.uschcd_Code = uschcd_Code;
            this.academic_Year = academic_Year;
            this.management_Name = management_Name;
            this.category_Name = category_Name;
            this.downloaded = downloaded;
        this.ltf_downloaded = ltf_downloaded;
        this.schoolFreezeStatus = schoolFreezeStatus;
        this.lat = lat;
        this.lng = lng;
        this.latitude = latitude;
        this.longitude = longitude;
        this.latitude2 = latitude2;
        this.longitude2 = longitude2;
            this.haveMultiLocation = haveMultiLocation;
            this.dateUpdated = dateUpdated;
        }

    public String getSchoolFreezeStatus() {
        return schoolFreezeStatus;
    }

    public void setSchoolFreezeStatus(String schoolFreezeStatus) {
        this.schoolFreezeStatus = schoolFreezeStatus;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public String getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(String downloaded) {
        this.downloaded = downloaded;
    }

    public String getLtf_downloaded() {
        return ltf_downloaded;
    }

    public void setLtf_downloaded(String ltf_downloaded) {
        this.ltf_downloaded = ltf_downloaded;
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

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Integer getHaveMultiLocation() {
        return haveMultiLocation;
    }

    public void setHaveMultiLocation(Integer haveMultiLocation) {
        this.haveMultiLocation = haveMultiLocation;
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

    public Date getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(Date dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    /**
     * The converter is a static nested class with a default constructor, so Room can create it
     * without an outer SchoolData instance.
     */
    public static class DateTimeTypeConverter {
        @TypeConverter
        public Date fromTimestamp(Long value) {
            return value == null ? null : new Date(value);
        }

        @TypeConverter
        public Long dateToTimestamp(Date date) {
            if (date == null) {
                return null;
            } else {
                return date.getTime();
            }
        }
    }
}
