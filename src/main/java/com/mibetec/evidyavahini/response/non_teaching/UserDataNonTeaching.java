/*
 * Holds a non-teaching staff member's user data as String fields, each with a plain getter and
 * setter. No accessor converts, checks or derives anything. The class has no SerializedName
 * annotations, so a Gson mapping with default naming binds each field to a JSON key spelled
 * exactly like it, snake_case ones included. Several of these names match keys that
 * TeacherUserData and MPINData read. The same JSON can therefore fill parts of those classes too,
 * but only for the names that line up.
 */
package com.mibetec.evidyavahini.response.non_teaching;

public class UserDataNonTeaching {

/**
 * vchNonTeacherId and vchEmail share names with fields in NonTeacherInfo, but the two classes
 * share no code. Moving data between them is a manual, field-by-field copy.
 */
String vchNonTeacherId;
String intServiceId;
String vchEmail;
/**
 * intGender and vchGender are set independently; neither setter updates the other, so a caller
 * changing one must change both to keep them consistent.
 */
String intGender;
    String vchGender;
String intSchoolManagement;
    /**
     * vchMPin and intMPinStatus reuse MPINData's field names, so JSON keyed for one fills the
     * same-named fields of the other under default naming.
     */
    String vchMPin;
String intMPinStatus;
String bitFreezeFlag;
/**
 * user_dist_id, user_school_id, lat, lon and school_UDISE are exactly the alternate keys and
 * fallback field that TeacherUserData reads. JSON using these names also fills that class's
 * district, school, coordinates and UDISE code.
 */
String user_dist_id;
String user_school_name;
/**
 * user_block_id and user_cluster_id have no alternate key in TeacherUserData, so they never reach
 * its intBlockId or intClusterId. user_school_name likewise does not fill vchSchoolName.
 */
String user_block_id;
String user_cluster_id;
String user_school_id;
String school_UDISE;
/**
 * lat and lon are stored as given; their setters check neither range nor format.
 */
String lat;
String lon;
String dietCode;
String DIETName;
String vchcaste;
/**
 * Both dates are plain Strings with no parsing or format check, so any comparison or arithmetic
 * needs the caller to parse them first.
 */
String dtAppointmentDate;
  String  dtDOB;

    public String getIntSchoolManagement() {
        return intSchoolManagement;
    }

    public void setIntSchoolManagement(String intSchoolManagement) {
        this.intSchoolManagement = intSchoolManagement;
    }

    public String getUser_dist_id() {
        return user_dist_id;
    }

    public void setUser_dist_id(String user_dist_id) {
        this.user_dist_id = user_dist_id;
    }

    public String getUser_block_id() {
        return user_block_id;
    }

    public void setUser_block_id(String user_block_id) {
        this.user_block_id = user_block_id;
    }

    public String getUser_cluster_id() {
        return user_cluster_id;
    }

    public void setUser_cluster_id(String user_cluster_id) {
        this.user_cluster_id = user_cluster_id;
    }

    public String getUser_school_id() {
        return user_school_id;
    }

    public void setUser_school_id(String user_school_id) {
        this.user_school_id = user_school_id;
    }

    public String getUser_school_name() {
        return user_school_name;
    }

    public void setUser_school_name(String user_school_name) {
        this.user_school_name = user_school_name;
    }

    public String getDietCode() {
        return dietCode;
    }

    public void setDietCode(String dietCode) {
        this.dietCode = dietCode;
    }

    public String getDIETName() {
        return DIETName;
    }

    public void setDIETName(String DIETName) {
        this.DIETName = DIETName;
    }

    public String getSchool_UDISE() {
        return school_UDISE;
    }

    public void setSchool_UDISE(String school_UDISE) {
        this.school_UDISE = school_UDISE;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }


    /**
     * These fields, declared after the first accessors, are ordinary instance fields like those
     * above. Their place in the class body changes neither their lifetime nor their access.
     */
    String portletData;
String profileComplete;
String user_designation_id;
String user_photo;
String mobileNumber;
String name;
String tinAdminPrivilege;
/**
 * intDesignation, user_designation_id, user_designation and designationLevelId are separate fields
 * with independent setters; none is derived from another.
 */
String intDesignation;
String designationLevelId;
String user_designation;
String user_type;
String user_id;
/**
 * The district, block and cluster names are stored apart from their ids, so updating an id through
 * its setter leaves the matching name unchanged.
 */
String user_dist_name;
String user_block_name;
String user_cluster_name;



    public String getUser_dist_name() {
        return user_dist_name;
    }

    public void setUser_dist_name(String user_dist_name) {
        this.user_dist_name = user_dist_name;
    }

    public String getUser_block_name() {
        return user_block_name;
    }

    public void setUser_block_name(String user_block_name) {
        this.user_block_name = user_block_name;
    }

    public String getUser_cluster_name() {
        return user_cluster_name;
    }

    public void setUser_cluster_name(String user_cluster_name) {
        this.user_cluster_name = user_cluster_name;
    }

    public String getIntServiceId() {
        return intServiceId;
    }

    public void setIntServiceId(String intServiceId) {
        this.intServiceId = intServiceId;
    }
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_designation() {
        return user_designation;
    }

    public void setUser_designation(String user_designation) {
        this.user_designation = user_designation;
    }

    public String getIntDesignation() {
        return intDesignation;
    }

    public void setIntDesignation(String intDesignation) {
        this.intDesignation = intDesignation;
    }

    public String getDesignationLevelId() {
        return designationLevelId;
    }

    public void setDesignationLevelId(String designationLevelId) {
        this.designationLevelId = designationLevelId;
    }

    public String getTinAdminPrivilege() {
        return tinAdminPrivilege;
    }

    public void setTinAdminPrivilege(String tinAdminPrivilege) {
        this.tinAdminPrivilege = tinAdminPrivilege;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getUser_designation_id() {
        return user_designation_id;
    }

    public void setUser_designation_id(String user_designation_id) {
        this.user_designation_id = user_designation_id;
    }

    public String getProfileComplete() {
        return profileComplete;
    }

    public void setProfileComplete(String profileComplete) {
        this.profileComplete = profileComplete;
    }

    public String getPortletData() {
        return portletData;
    }

    public void setPortletData(String portletData) {
        this.portletData = portletData;
    }

    public String getBitFreezeFlag() {
        return bitFreezeFlag;
    }

    public void setBitFreezeFlag(String bitFreezeFlag) {
        this.bitFreezeFlag = bitFreezeFlag;
    }

    public String getVchMPin() {
        return vchMPin;
    }

    public void setVchMPin(String vchMPin) {
        this.vchMPin = vchMPin;
    }

    public String getIntMPinStatus() {
        return intMPinStatus;
    }

    public void setIntMPinStatus(String intMPinStatus) {
        this.intMPinStatus = intMPinStatus;
    }

    public String getVchNonTeacherId() {
        return vchNonTeacherId;
    }

    public void setVchNonTeacherId(String vchNonTeacherId) {
        this.vchNonTeacherId = vchNonTeacherId;
    }

    public String getVchEmail() {
        return vchEmail;
    }

    public void setVchEmail(String vchEmail) {
        this.vchEmail = vchEmail;
    }

    public String getIntGender() {
        return intGender;
    }

    public void setIntGender(String intGender) {
        this.intGender = intGender;
    }

    public String getVchGender() {
        return vchGender;
    }

    public void setVchGender(String vchGender) {
        this.vchGender = vchGender;
    }

    public String getVchcaste() {
        return vchcaste;
    }

    public void setVchcaste(String vchcaste) {
        this.vchcaste = vchcaste;
    }

    public String getDtDOB() {
        return dtDOB;
    }

    public void setDtDOB(String dtDOB) {
        this.dtDOB = dtDOB;
    }

    public String getDtAppointmentDate() {
        return dtAppointmentDate;
    }

    public void setDtAppointmentDate(String dtAppointmentDate) {
        this.dtAppointmentDate = dtAppointmentDate;
    }

}
