/*
 * Gson reads a teacher-details reply into this class. The reply holds a status and error text,
 * three lists of teacher records, one salary record, an options object, and two String flags, each
 * tied to its key by @SerializedName. The implicit no-argument constructor leaves every field null
 * until a matching key is read. A reply missing a key therefore yields a null getter result, not
 * an empty list.
 */
package com.mibetec.evidyavahini.response.masterData;

import com.mibetec.evidyavahini.response.teachermaster.Options;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewTeacherDetailsResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("error_msg")
    private String error_msg;

    /**
     * Each list field has the same name as its element type. Java keeps type and variable names
     * apart, so ArrayList<TeacherInfData> still names the class.
     */
    @SerializedName("TeacherInfData")
    ArrayList<TeacherInfData> TeacherInfData;

    @SerializedName("TeacherInfArrResE")
    ArrayList<TeacherInfArrResE> TeacherInfArrResE;

    @SerializedName("TeacherInfArrResP")
    ArrayList<TeacherInfArrResP> TeacherInfArrResP;

    /**
     * The JSON key TeacherSalaryData differs from the field name SalaryData, so the annotation
     * alone makes the mapping. The nested object is parsed by the field annotations inside
     * TeacherSalaryData.
     */
    @SerializedName("TeacherSalaryData")
    private TeacherSalaryData SalaryData;
    @SerializedName("options")
    private Options options;

    @SerializedName("CompletePer")
    private String CompletePer;

    @SerializedName("TeacherEditFlag")
    private String TeacherEditFlag;

    public String getTeacherEditFlag() {
        return TeacherEditFlag;
    }

    public void setTeacherEditFlag(String TeacherEditFlag) {
        this.TeacherEditFlag = TeacherEditFlag;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public String getCompletePer() {
        return CompletePer;
    }

    public void setCompletePer(String completePer) {
        CompletePer = completePer;
    }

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

    public ArrayList<TeacherInfData> getTeacherInfData() {
        return TeacherInfData;
    }

    /**
     * No this. is needed because the lower-case parameter name does not shadow the capitalised
     * field. The list is stored by reference, so later changes made through the caller's list show
     * through the getter.
     */
    public void setTeacherInfData(ArrayList<TeacherInfData> teacherInfData) {
        TeacherInfData = teacherInfData;
    }

    public ArrayList<TeacherInfArrResE> getTeacherInfArrResE() {
        return TeacherInfArrResE;
    }

    public void setTeacherInfArrResE(ArrayList<TeacherInfArrResE> teacherInfArrResE) {
        TeacherInfArrResE = teacherInfArrResE;
    }

    public ArrayList<TeacherInfArrResP> getTeacherInfArrResP() {
        return TeacherInfArrResP;
    }

    public void setTeacherInfArrResP(ArrayList<TeacherInfArrResP> teacherInfArrResP) {
        TeacherInfArrResP = teacherInfArrResP;
    }

    public TeacherSalaryData getSalaryData() {
        return SalaryData;
    }

    public void setSalaryData(TeacherSalaryData salaryData) {
        SalaryData = salaryData;
    }
}
