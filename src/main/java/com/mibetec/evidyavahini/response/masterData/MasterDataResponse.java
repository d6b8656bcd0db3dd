/*
 * Models a master-data reply: status, msg and error_msg strings plus seven lists of DistrictData,
 * BlockData, ClusterData, SchoolData, TeacherData, StudentData and ClassData. Gson fills each
 * field from the JSON key named in its annotation. The getters and setters only read and replace
 * those references, so the lists are shared with callers, not copied. toString prints every field
 * for logging.
 */
package com.mibetec.evidyavahini.response.masterData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MasterDataResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("error_msg")
    private String error_msg;
    /**
     * Keys are case-sensitive. These list keys start upper-case while classData starts lower-case,
     * and each must match the JSON exactly.
     */
    @SerializedName("DistrictData")
    private ArrayList<DistrictData> DistrictData;
    @SerializedName("BlockData")
    private ArrayList<BlockData> BlockData;
    @SerializedName("ClusterData")
    private ArrayList<ClusterData> ClusterData;
    @SerializedName("SchoolData")
    private ArrayList<SchoolData> SchoolData;
    @SerializedName("TeacherData")
    private ArrayList<TeacherData> TeacherData;
    @SerializedName("StudentData")
    private ArrayList<StudentData> StudentData;
    /**
     * ClassData declares no fields, so each parsed element keeps none of the JSON object's values.
     */
    @SerializedName("classData")
    private ArrayList<ClassData> classData;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ArrayList<DistrictData> getDistrictData() {
        return DistrictData;
    }

    /**
     * The parameter is lower-case, so the bare name DistrictData resolves to the field. Giving the
     * parameter the same name would turn this into a self-assignment, and the five setters below
     * work the same way.
     */
    public void setDistrictData(ArrayList<DistrictData> districtData) {
        DistrictData = districtData;
    }

    public ArrayList<BlockData> getBlockData() {
        return BlockData;
    }

    public void setBlockData(ArrayList<BlockData> blockData) {
        BlockData = blockData;
    }

    public ArrayList<ClusterData> getClusterData() {
        return ClusterData;
    }

    public void setClusterData(ArrayList<ClusterData> clusterData) {
        ClusterData = clusterData;
    }

    public ArrayList<SchoolData> getSchoolData() {
        return SchoolData;
    }

    public void setSchoolData(ArrayList<SchoolData> schoolData) {
        SchoolData = schoolData;
    }

    public ArrayList<TeacherData> getTeacherData() {
        return TeacherData;
    }

    public void setTeacherData(ArrayList<TeacherData> teacherData) {
        TeacherData = teacherData;
    }

    public ArrayList<StudentData> getStudentData() {
        return StudentData;
    }

    public void setStudentData(ArrayList<StudentData> studentData) {
        StudentData = studentData;
    }

    public ArrayList<ClassData> getClassData() {
        return classData;
    }

    public void setClassData(ArrayList<ClassData> classData) {
        this.classData = classData;
    }

    /**
     * The concatenation calls each list's toString, which prints its elements, and a null field
     * prints as null instead of failing.
     */
    @Override
    public String toString() {
        return "MasterDataResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", DistrictData=" + DistrictData +
                ", BlockData=" + BlockData +
                ", ClusterData=" + ClusterData +
                ", SchoolData=" + SchoolData +
                ", TeacherData=" + TeacherData +
                ", StudentData=" + StudentData +
                ", classData=" + classData +
                '}';
    }
}
