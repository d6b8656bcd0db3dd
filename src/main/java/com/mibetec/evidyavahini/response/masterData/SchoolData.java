/*
 * Describes one school as eleven private strings: the district, block and cluster ids, its own id
 * and name, two codes, the academic year, the management and category names, and a downloaded
 * value. Each field has one getter and one setter and nothing links them, so setting a parent id
 * neither checks nor changes any other field. Every value, ids included, is text and null until
 * set, so callers compare with equals and parse before treating anything as a number.
 */
package com.mibetec.evidyavahini.response.masterData;

public class SchoolData {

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
     * Stored as a string, and this class fixes no set of allowed values, so any text that arrives
     * is kept as is.
     */
    private String downloaded;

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
}
