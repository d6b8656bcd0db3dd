/*
 * Bundles every value of one offline grievance: contact fields, the chosen district, block,
 * cluster and school, subject, category and sub-category ids with names, the description, the
 * attachment and the user's role ids. All values are strings set once through the long
 * constructor, and only the two attachment fields have setters, so the rest cannot change after
 * construction.
 */
package com.mibetec.evidyavahini.models;

/**
 * A grievance kept offline as a draft. It is stored as Gson JSON in OfflineComplaintInfo and
 * sent later from the draft list; the attachment is kept as its path and name only.
 */
public class OfflineComplaintModel {

    private String name;
    private String email;
    private String mobile;
    private String address;
    private String distID;
    private String distName;
    private String blockId;
    private String blockName;
    private String clusterId;
    private String clusterName;
    /**
     * distName, blockName, clusterName, schoolName, grvSubjectName, address and ticketID have no
     * getter. They can be reached only through the JSON form of this object.
     */
    private String schoolID;
    private String schoolName;
    private String grvSubjectID;
    private String grvSubjectName;
    private String ticketID;
    private String catId;
    private String subCatId;
    private String compDesc;
    /**
     * These are the only fields with setters, so the attachment can be replaced or cleared on an
     * existing draft while every other value stays as constructed.
     */
    private String selectedFileName;
    private String selectedFilePath;
    private String catName;
    private String subCatName;
    private String grievanceApplyTypeId;
    private String userId;
    private String designationID;
    private String userDesignationLevelId;
    private String brpRoleId;
    private String crpRoleId;

    /**
     * This no-argument constructor leaves every field null, and Gson fills the private fields
     * directly when a stored draft is read back.
     */
    public OfflineComplaintModel() {
    }

    /**
     * The arguments are positional and all of type String, so the compiler cannot catch two
     * swapped values; callers must keep this exact order.
     */
    public OfflineComplaintModel(String name,
                                 String email,
                                 String mobile,
                                 String address,
                                 String distID,
                                 String distName,
                                 String blockId,
                                 String blockName,
                                 String clusterId,
                                 String clusterName,
                                 String schoolID,
                                 String schoolName,
                                 String grvSubjectID,
                                 String grvSubjectName,
                                 String ticketID,
                                 String catId,
                                 String subCatId,
                                 String compDesc,
                                 String selectedFileName,
                                 String selectedFilePath,
                                 String catName,
                                 String subCatName,
                                 String grievanceApplyTypeId,
                                 String userId,
                                 String designationID,
                                 String userDesignationLevelId,
                                 String brpRoleId,
                                 String crpRoleId) {
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.address = address;
        this.distID = distID;
        this.distName = distName;
        this.blockId = blockId;
        this.blockName = blockName;
        this.clusterId = clusterId;
        this.clusterName = clusterName;
        this.schoolID = schoolID;
        this.schoolName = schoolName;
        this.grvSubjectID = grvSubjectID;
        this.grvSubjectName = grvSubjectName;
        this.ticketID = ticketID;
        this.catId = catId;
        this.subCatId = subCatId;
        this.compDesc = compDesc;
        this.selectedFileName = selectedFileName;
        this.selectedFilePath = selectedFilePath;
        this.catName = catName;
        this.subCatName = subCatName;
        this.grievanceApplyTypeId = grievanceApplyTypeId;
        this.userId = userId;
        this.designationID = designationID;
        this.userDesignationLevelId = userDesignationLevelId;
        this.brpRoleId = brpRoleId;
        this.crpRoleId = crpRoleId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDistID() {
        return distID;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getClusterId() {
        return clusterId;
    }

    public String getSchoolID() {
        return schoolID;
    }

    public String getGrvSubjectID() {
        return grvSubjectID;
    }

    public String getCatId() {
        return catId;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public String getCompDesc() {
        return compDesc;
    }

    public String getSelectedFileName() {
        return selectedFileName;
    }

    /**
     * Passing null clears the name. Nothing here checks that the name and path still refer to the
     * same file.
     */
    public void setSelectedFileName(String selectedFileName) {
        this.selectedFileName = selectedFileName;
    }

    public String getSelectedFilePath() {
        return selectedFilePath;
    }

    public void setSelectedFilePath(String selectedFilePath) {
        this.selectedFilePath = selectedFilePath;
    }

    public String getCatName() {
        return catName;
    }

    public String getSubCatName() {
        return subCatName;
    }

    public String getGrievanceApplyTypeId() {
        return grievanceApplyTypeId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDesignationID() {
        return designationID;
    }

    public String getUserDesignationLevelId() {
        return userDesignationLevelId;
    }

    public String getBrpRoleId() {
        return brpRoleId;
    }

    public String getCrpRoleId() {
        return crpRoleId;
    }
}
