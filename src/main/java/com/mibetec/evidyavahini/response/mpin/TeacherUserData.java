/*
 * Holds a teacher's profile as read by Gson. Every value except haveMultiLocation is kept as a
 * String and exposed through plain getters and setters. Four fields accept alternate JSON keys,
 * and the UDISE getter has a fallback, so one instance can be filled from either of two key
 * layouts. getVchUdiseCode is the only accessor with logic: it returns vchUdiseCode, or
 * school_UDISE when that is null. school_UDISE has no accessor of its own. Code that reads
 * district, school, coordinates or UDISE code therefore works the same whichever layout supplied
 * them.
 */
package com.mibetec.evidyavahini.response.mpin;

import com.google.gson.annotations.SerializedName;

public class TeacherUserData {

/**
 * Fields without SerializedName bind, under Gson's default naming, to keys spelled exactly like
 * the field. Renaming one of them leaves it null after parsing.
 */
String vchTeacherId;
String intServiceId;
String intTeacherType;
    String vchTeacherName;
    String vchEmail;
    String vchMobile;
// A staff member's saved user data holds the district and school as user_dist_id and user_school_id.
@SerializedName(value = "intDistId", alternate = {"user_dist_id"})
String intDistId;
String intBlockId;
String intClusterId;
String intSocialCategory;
String intGender;
    String vchPermission;
/**
 * As with intDistId above, the alternate key applies only when reading. Gson writes the value key,
 * so a round trip turns user_school_id into intSchoolId. If both keys appear, the one read last
 * wins.
 */
@SerializedName(value = "intSchoolId", alternate = {"user_school_id"})
String intSchoolId;
/**
 * tinyProfilePercent is text, so any percentage arithmetic needs a parse first.
 */
String tinyProfilePercent;
    String intTeacherRecordNo;
String bitFreezeFlag;
    String user_designation;
    String hierarachyNames;
    String intSchoolManagement;
    String vchUdiseCode;
    /**
     * school_UDISE has no getter or setter; it is read only as the fallback inside
     * getVchUdiseCode.
     */
    String school_UDISE;
    /**
     * Coordinates are held as text. Double.parseDouble throws on null or on an empty string, so
     * check the value before converting it.
     * A staff member's saved user data holds the school's point as lat and lon.
     */
    @SerializedName(value = "vchLatitude", alternate = {"lat"})
    String vchLatitude;
    /**
     * Latitude and longitude are filled separately, so one can be present while the other is null;
     * check both before building a point.
     */
    @SerializedName(value = "vchLongitude", alternate = {"lon"})
    String vchLongitude;
    String vchSchoolName;

    String selCategory;
    String userType;
    String intRetireStatus;
    String intNatureOfAppointmt;
    /**
     * haveMultiLocation is the only primitive field: an absent key leaves it at 0, where the
     * String fields would stay null.
     */
    int haveMultiLocation;
    /**
     * The second coordinate pair has no alternate keys, so lat and lon never fill it. Its values
     * arrive only under vchLatitude2 and vchLongitude2.
     */
    String vchLatitude2;
    String vchLongitude2;


    public String getHierarachyNames() {
        return hierarachyNames;
    }

    public void setHierarachyNames(String hierarachyNames) {
        this.hierarachyNames = hierarachyNames;
    }

    public String getUser_designation() {
        return user_designation;
    }

    public void setUser_designation(String user_designation) {
        this.user_designation = user_designation;
    }

    public String getIntTeacherRecordNo() {
        return intTeacherRecordNo;
    }

    public void setIntTeacherRecordNo(String intTeacherRecordNo) {
        this.intTeacherRecordNo = intTeacherRecordNo;
    }

    public String getTinyProfilePercent() {
        return tinyProfilePercent;
    }

    public void setTinyProfilePercent(String tinyProfilePercent) {
        this.tinyProfilePercent = tinyProfilePercent;
    }

    public String getBitFreezeFlag() {
        return bitFreezeFlag;
    }

    public void setBitFreezeFlag(String bitFreezeFlag) {
        this.bitFreezeFlag = bitFreezeFlag;
    }

    public String getIntServiceId() {
        return intServiceId;
    }

    public void setIntServiceId(String intServiceId) {
        this.intServiceId = intServiceId;
    }

    public String getVchTeacherId() {
        return vchTeacherId;
    }

    public void setVchTeacherId(String vchTeacherId) {
        this.vchTeacherId = vchTeacherId;
    }

    public String getVchTeacherName() {
        return vchTeacherName;
    }

    public void setVchTeacherName(String vchTeacherName) {
        this.vchTeacherName = vchTeacherName;
    }

    public String getVchEmail() {
        return vchEmail;
    }

    public void setVchEmail(String vchEmail) {
        this.vchEmail = vchEmail;
    }

    public String getIntTeacherType() {
        return intTeacherType;
    }

    public void setIntTeacherType(String intTeacherType) {
        this.intTeacherType = intTeacherType;
    }

    public String getVchMobile() {
        return vchMobile;
    }

    public void setVchMobile(String vchMobile) {
        this.vchMobile = vchMobile;
    }

    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getIntGender() {
        return intGender;
    }

    public void setIntGender(String intGender) {
        this.intGender = intGender;
    }

    public String getIntBlockId() {
        return intBlockId;
    }

    public void setIntBlockId(String intBlockId) {
        this.intBlockId = intBlockId;
    }

    public String getIntDistId() {
        return intDistId;
    }

    /**
     * The setter writes the same field that both intDistId and user_dist_id fill, so a later set
     * overrides whichever key was parsed.
     */
    public void setIntDistId(String intDistId) {
        this.intDistId = intDistId;
    }

    public String getIntClusterId() {
        return intClusterId;
    }

    public void setIntClusterId(String intClusterId) {
        this.intClusterId = intClusterId;
    }

    public String getIntSocialCategory() {
        return intSocialCategory;
    }

    public void setIntSocialCategory(String intSocialCategory) {
        this.intSocialCategory = intSocialCategory;
    }

    public String getVchPermission() {
        return vchPermission;
    }

    public void setVchPermission(String vchPermission) {
        this.vchPermission = vchPermission;
    }

    public String getIntSchoolManagement() {
        return intSchoolManagement;
    }

    public void setIntSchoolManagement(String intSchoolManagement) {
        this.intSchoolManagement = intSchoolManagement;
    }

    /**
     * The test is for null only. With vchUdiseCode "" the getter returns "" and never looks at
     * school_UDISE. With vchUdiseCode null and school_UDISE "123" it returns "123".
     */
    public String getVchUdiseCode() {
        // A staff member's saved user data holds the UDISE code as school_UDISE.
        return vchUdiseCode != null ? vchUdiseCode : school_UDISE;
    }

    /**
     * The setter changes only vchUdiseCode, so passing null makes the getter fall back to
     * school_UDISE again.
     */
    public void setVchUdiseCode(String vchUdiseCode) {
        this.vchUdiseCode = vchUdiseCode;
    }

    public String getVchLatitude() {
        return vchLatitude;
    }

    /**
     * The setters store text as given; none of them checks a value's format or range.
     */
    public void setVchLatitude(String vchLatitude) {
        this.vchLatitude = vchLatitude;
    }

    public String getVchLongitude() {
        return vchLongitude;
    }

    public void setVchLongitude(String vchLongitude) {
        this.vchLongitude = vchLongitude;
    }

    public String getVchSchoolName() {
        return vchSchoolName;
    }

    public void setVchSchoolName(String vchSchoolName) {
        this.vchSchoolName = vchSchoolName;
    }

    public String getSelCategory() {
        return selCategory;
    }

    public void setSelCategory(String selCategory) {
        this.selCategory = selCategory;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIntRetireStatus() {
        return intRetireStatus;
    }

    public void setIntRetireStatus(String intRetireStatus) {
        this.intRetireStatus = intRetireStatus;
    }

    public String getIntNatureOfAppointmt() {
        return intNatureOfAppointmt;
    }

    public void setIntNatureOfAppointmt(String intNatureOfAppointmt) {
        this.intNatureOfAppointmt = intNatureOfAppointmt;
    }

    public String getVchLatitude2() {
        return vchLatitude2;
    }

    public void setVchLatitude2(String vchLatitude2) {
        this.vchLatitude2 = vchLatitude2;
    }

    public String getVchLongitude2() {
        return vchLongitude2;
    }

    public void setVchLongitude2(String vchLongitude2) {
        this.vchLongitude2 = vchLongitude2;
    }

    public int getHaveMultiLocation() {
        return haveMultiLocation;
    }

    public void setHaveMultiLocation(int haveMultiLocation) {
        this.haveMultiLocation = haveMultiLocation;
    }
}
