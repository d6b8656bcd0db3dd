/*
 * Collects the values of one support ticket as seventeen strings, filled in by the constructor and
 * readable or replaceable through a getter and setter per field. Nothing here validates, parses or
 * converts a value: dates, IDs and the image all stay as the text the caller supplies, and a null
 * is stored and returned as null. The setters let a caller change any value after construction, so
 * the object holds whatever was last set.
 */
package com.mibetec.evidyavahini.request.SupportRequest;

public class AddTicketSupportRequest {
    /**
     * The method value is held like any other field and can be replaced through setMethod.
     */
    String method;
    String user_id;
    String type_of_support;
    String facility_catagory;
    String facility_subcatagory;
    String description;
    /**
     * The date stays a plain string; no parsing or range check happens here.
     */
    String required_date;
    String priority;
    String mobile;
    String user_name;
    /**
     * The IDs from stateId through desgnLvlId are kept as strings exactly as given; a caller
     * holding an int such as 5 must pass "5".
     */
    String stateId;
    String districtId;
    String blockId;
    String clusterId;
    String schoolId;
    String desgnLvlId;
    /**
     * The image is held as a string with no size limit or conversion.
     */
    String image;

    /**
     * The seventeen parameters follow the field order and are all Strings, so swapping two of
     * them, such as mobile and user_name, compiles and silently stores each in the other's field.
     */
    public AddTicketSupportRequest(String method, String user_id, String type_of_support, String facility_catagory,
                                   String facility_subcatagory, String description, String required_date, String priority,
                                   String mobile, String user_name, String stateId, String districtId, String blockId,
                                   String clusterId, String schoolId, String desgnLvlId, String image) {
        this.method = method;
        this.user_id = user_id;
        this.type_of_support = type_of_support;
        this.facility_catagory = facility_catagory;
        this.facility_subcatagory = facility_subcatagory;
        this.description = description;
        this.required_date = required_date;
        this.priority = priority;
        this.mobile = mobile;
        this.user_name = user_name;
        this.stateId = stateId;
        this.districtId = districtId;
        this.blockId = blockId;
        this.clusterId = clusterId;
        this.schoolId = schoolId;
        this.desgnLvlId = desgnLvlId;
        this.image = image;
    }

    /**
     * Each getter returns the stored string, which may be null if null was passed in.
     */
    public String getMethod() {
        return method;
    }

    /**
     * Setters overwrite the value with no check, so an empty or null method is accepted.
     */
    public void setMethod(String method) {
        this.method = method;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Replacing the user ID leaves every other field as it was.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType_of_support() {
        return type_of_support;
    }

    public void setType_of_support(String type_of_support) {
        this.type_of_support = type_of_support;
    }

    public String getFacility_catagory() {
        return facility_catagory;
    }

    public void setFacility_catagory(String facility_catagory) {
        this.facility_catagory = facility_catagory;
    }

    public String getFacility_subcatagory() {
        return facility_subcatagory;
    }

    public void setFacility_subcatagory(String facility_subcatagory) {
        this.facility_subcatagory = facility_subcatagory;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRequired_date() {
        return required_date;
    }

    /**
     * The new date is stored as given, without a format check.
     */
    public void setRequired_date(String required_date) {
        this.required_date = required_date;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * Any string is accepted as priority; no set of allowed values is enforced.
     */
    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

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

    public String getDesgnLvlId() {
        return desgnLvlId;
    }

    public void setDesgnLvlId(String desgnLvlId) {
        this.desgnLvlId = desgnLvlId;
    }

    public String getImage() {
        return image;
    }

    /**
     * Replacing the image leaves the other sixteen fields unchanged.
     */
    public void setImage(String image) {
        this.image = image;
    }
}
