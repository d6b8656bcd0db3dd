/*
 * Holds a user's profile that Gson decodes from a JSON object: identity and contact details,
 * designation and role ids, the district, block, cluster and school the user is placed under, and
 * one or two latitude/longitude pairs. Most values are Strings. intAccessRole, haveMultiLocation
 * and kgbvResidentialSchl are ints, so a missing key leaves them at 0 rather than null. Each
 * public field also has a plain getter and setter over the same storage, and neither route
 * validates or converts anything.
 */
package com.mibetec.evidyavahini.response;

import com.google.gson.annotations.SerializedName;

public class UserData {

    /**
     * Kept apart from employeeId below; the two come from different JSON keys, and neither is
     * derived from the other.
     */
    @SerializedName("employeeProfileId")
    public String employeeProfileId;

    /**
     * Gson sets these capitalised fields from the snake_case keys, so the Java spelling can change
     * freely, but the key strings must stay exactly as the server sends them.
     */
    @SerializedName("user_id")
    public String UserId;

    @SerializedName("user_type")
    public String UserType;

    @SerializedName("user_designation")
    public String UserDesignation;

    @SerializedName("user_designation_id")
    public String UserDesignationId;

    @SerializedName("name")
    public String UserName;

    /**
     * Stored as a String, which keeps any leading zeros or leading plus sign that a numeric type
     * would drop.
     */
    @SerializedName("mobileNumber")
    public String UserMobile;

    @SerializedName("user_photo")
    public String UserPhoto;

    @SerializedName("user_dist_id")
    public String UserDistId;

    @SerializedName("user_dist_name")
    public String UserDistName;

    @SerializedName("user_block_id")
    public String UserBlockId;

    @SerializedName("user_block_name")
    public String UserBlockName;

    @SerializedName("user_cluster_id")
    public String UserClusterId;

    @SerializedName("user_cluster_name")
    public String UserClusterName;

    @SerializedName("user_school_id")
    public String UserSchoolId;

    @SerializedName("user_school_name")
    public String UserSchoolName;

    @SerializedName("school_UDISE")
    public String schoolUDISE;

    /**
     * Held as a String rather than a boolean, so callers compare it against the text the server
     * sends instead of testing a flag.
     */
    @SerializedName("profileComplete")
    public String profileComplete;

    /**
     * Latitude and longitude are Strings and are not parsed here; a caller that needs numbers must
     * parse them and handle the null left by a missing key.
     */
    @SerializedName("lat")
    public String lattitude;

    @SerializedName("lon")
    public String longitude;

    /**
     * Kept as one raw string; any structure inside it is left for the caller to decode.
     */
    @SerializedName("portletData")
    public String portletData;

    @SerializedName("designationLevelId")
    public String designationLevelId;

    @SerializedName("emailId")
    public String email;

    @SerializedName("tinAdminPrivilege")
    public String tinAdminPrivilege;

    @SerializedName("brpRoleId")
    public String brpRoleId;

    @SerializedName("crpRoleId")
    public String crpRoleId;

    /**
     * Because this is an int, Gson fails the whole decode if the payload sends a non-numeric
     * string here, and an absent key leaves it at 0.
     */
    @SerializedName("intAccessRole")
    public int intAccessRole;

    @SerializedName("employeeId")
    public String employeeId;

    @SerializedName("selMgmtSubCategory")
    public String selMgmtSubCategory;

    /**
     * Read as an int that defaults to 0 when absent; nothing in this class checks it against
     * whether lat2 and lon2 are filled.
     */
    @SerializedName("haveMultiLocation")
    public int haveMultiLocation;

    /*Second pair of lat or long coordinates*/

    @SerializedName("lat2")
    public String lat2;

    /**
     * Pairs with lat2 as a second coordinate, but the two are independent Strings, so one may be
     * set while the other is null.
     */
    @SerializedName("lon2")
    public String lon2;
    /**
     * Declared with its accessors right after it, unlike the other fields; Gson maps by
     * annotation, not by declaration order, so where it sits has no effect on decoding.
     */
    @SerializedName("kgbvResidentialSchl")
    public int kgbvResidentialSchl;
    public int getKgbvResidentialSchl() {
        return kgbvResidentialSchl;
    }

    public void setKgbvResidentialSchl(int kgbvResidentialSchl) {
        this.kgbvResidentialSchl = kgbvResidentialSchl;
    }
    /**
     * These accessors come before the intSchoolManagement field they use, which is harmless
     * because Java resolves fields anywhere in the class body.
     */
    public String getIntSchoolManagement() {
        return intSchoolManagement;
    }

    public void setIntSchoolManagement(String intSchoolManagement) {
        this.intSchoolManagement = intSchoolManagement;
    }

    @SerializedName("intSchoolManagement")
    public String intSchoolManagement;

    /**
     * The key string must match the payload's spelling exactly as written, or this field stays
     * null.
     */
    @SerializedName("hierarachyNames")
    public String hierarachyNames;


    public String getHierarachyNames() {
        return hierarachyNames;
    }

    public void setHierarachyNames(String hierarachyNames) {
        this.hierarachyNames = hierarachyNames;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this. prefix;
     * renaming the field to lowercase would make it assign the parameter to itself.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getUserDesignation() {
        return UserDesignation;
    }

    public void setUserDesignation(String userDesignation) {
        UserDesignation = userDesignation;
    }

    public String getUserDesignationId() {
        return UserDesignationId;
    }

    public void setUserDesignationId(String userDesignationId) {
        UserDesignationId = userDesignationId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserMobile() {
        return UserMobile;
    }

    public void setUserMobile(String userMobile) {
        UserMobile = userMobile;
    }

    public String getUserPhoto() {
        return UserPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        UserPhoto = userPhoto;
    }

    public String getUserDistId() {
        return UserDistId;
    }

    public void setUserDistId(String userDistId) {
        UserDistId = userDistId;
    }

    public String getUserDistName() {
        return UserDistName;
    }

    public void setUserDistName(String userDistName) {
        UserDistName = userDistName;
    }

    public String getUserBlockId() {
        return UserBlockId;
    }

    public void setUserBlockId(String userBlockId) {
        UserBlockId = userBlockId;
    }

    public String getUserBlockName() {
        return UserBlockName;
    }

    public void setUserBlockName(String userBlockName) {
        UserBlockName = userBlockName;
    }

    public String getUserClusterId() {
        return UserClusterId;
    }

    public void setUserClusterId(String userClusterId) {
        UserClusterId = userClusterId;
    }

    public String getUserClusterName() {
        return UserClusterName;
    }

    public void setUserClusterName(String userClusterName) {
        UserClusterName = userClusterName;
    }

    public String getUserSchoolId() {
        return UserSchoolId;
    }

    public void setUserSchoolId(String userSchoolId) {
        UserSchoolId = userSchoolId;
    }

    public String getUserSchoolName() {
        return UserSchoolName;
    }

    public void setUserSchoolName(String userSchoolName) {
        UserSchoolName = userSchoolName;
    }

    public String getSchoolUDISE() {
        return schoolUDISE;
    }

    public void setSchoolUDISE(String schoolUDISE) {
        this.schoolUDISE = schoolUDISE;
    }

    public String getProfileComplete() {
        return profileComplete;
    }

    public void setProfileComplete(String profileComplete) {
        this.profileComplete = profileComplete;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPortletData() {
        return portletData;
    }

    public void setPortletData(String portletData) {
        this.portletData = portletData;
    }

    public String getDesignationLevelId() {
        return designationLevelId;
    }

    public void setDesignationLevelId(String designationLevelId) {
        this.designationLevelId = designationLevelId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTinAdminPrivilege() {
        return tinAdminPrivilege;
    }

    public void setTinAdminPrivilege(String tinAdminPrivilege) {
        this.tinAdminPrivilege = tinAdminPrivilege;
    }

    public String getBrpRoleId() {
        return brpRoleId;
    }

    public void setBrpRoleId(String brpRoleId) {
        this.brpRoleId = brpRoleId;
    }

    public String getCrpRoleId() {
        return crpRoleId;
    }

    public void setCrpRoleId(String crpRoleId) {
        this.crpRoleId = crpRoleId;
    }

    public String getEmployeeProfileId() {
        return employeeProfileId;
    }

    public void setEmployeeProfileId(String employeeProfileId) {
        this.employeeProfileId = employeeProfileId;
    }

    /**
     * Returns 0 both when the payload sent 0 and when the key was absent, so the two cases cannot
     * be told apart here.
     */
    public int getIntAccessRole() {
        return intAccessRole;
    }

    public void setIntAccessRole(int intAccessRole) {
        this.intAccessRole = intAccessRole;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getSelMgmtSubCategory() {
        return selMgmtSubCategory;
    }

    public void setSelMgmtSubCategory(String selMgmtSubCategory) {
        this.selMgmtSubCategory = selMgmtSubCategory;
    }

    /**
     * As with the other int getters, 0 here can mean an absent key as well as an explicit zero.
     */
    public int getHaveMultiLocation() {
        return haveMultiLocation;
    }

    public void setHaveMultiLocation(int haveMultiLocation) {
        this.haveMultiLocation = haveMultiLocation;
    }

    public String getLat2() {
        return lat2;
    }

    public void setLat2(String lat2) {
        this.lat2 = lat2;
    }

    public String getLon2() {
        return lon2;
    }

    public void setLon2(String lon2) {
        this.lon2 = lon2;
    }
}
