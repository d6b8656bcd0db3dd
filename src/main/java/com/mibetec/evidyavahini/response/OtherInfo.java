/*
 * Holds a teacher's profile details as private strings with paired getters and setters, and no
 * constructor or annotations. Gson therefore fills each field from the JSON key that matches its
 * name exactly, case included. Several values come in int and vch pairs, such as intGender with
 * vchGender. Every value, including those prefixed int, dt or bit, is a String, so parsing numbers
 * or dates is left to whoever reads them.
 */
package com.mibetec.evidyavahini.response;

public class OtherInfo {

    /**
     * Names such as dtDOB and dtServiceJoiningDt are matched literally, so a key sent with
     * different capitalisation leaves its field null.
     */
    private String vchTeacherId,dtDOB,dtServiceJoiningDt,dtJoiningCurrentSchool,vchEmail;
    private String intTeacherType,intTeacherCategory,intGender,intNatureOfAppointmt;
    private String vchGender,vchcaste,vchteacherType,vchNatureapt,intAppointingAuth;
    private String intAppointedSubject,vchSubjectName,intSchoolCategory,vchsclCat;
    /**
     * bitFreezeFlag and intMPinStatus are strings, so checks against them must compare text with
     * equals, not numerically.
     */
    private String vchCategoryName,vchAppointAuth,bitFreezeFlag,vchMPin,intMPinStatus;

    /**
     * The MPin accessors come first but work like the rest: they return or replace the stored
     * string with no checks.
     */
    public String getIntMPinStatus() {
        return intMPinStatus;
    }

    public void setIntMPinStatus(String intMPinStatus) {
        this.intMPinStatus = intMPinStatus;
    }

    public String getVchMPin() {
        return vchMPin;
    }

    public void setVchMPin(String vchMPin) {
        this.vchMPin = vchMPin;
    }

    public String getVchTeacherId() {
        return vchTeacherId;
    }

    public void setVchTeacherId(String vchTeacherId) {
        this.vchTeacherId = vchTeacherId;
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

    public String getIntTeacherCategory() {
        return intTeacherCategory;
    }

    public void setIntTeacherCategory(String intTeacherCategory) {
        this.intTeacherCategory = intTeacherCategory;
    }

    public String getIntGender() {
        return intGender;
    }

    public void setIntGender(String intGender) {
        this.intGender = intGender;
    }

    /**
     * Getter and field share the lowercase spelling vchcaste, and a bean-style tool would see the
     * property under that name.
     */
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

    public String getVchteacherType() {
        return vchteacherType;
    }

    public void setVchteacherType(String vchteacherType) {
        this.vchteacherType = vchteacherType;
    }

    public String getIntNatureOfAppointmt() {
        return intNatureOfAppointmt;
    }

    public void setIntNatureOfAppointmt(String intNatureOfAppointmt) {
        this.intNatureOfAppointmt = intNatureOfAppointmt;
    }

    public String getVchNatureapt() {
        return vchNatureapt;
    }

    public void setVchNatureapt(String vchNatureapt) {
        this.vchNatureapt = vchNatureapt;
    }

    public String getIntAppointedSubject() {
        return intAppointedSubject;
    }

    public void setIntAppointedSubject(String intAppointedSubject) {
        this.intAppointedSubject = intAppointedSubject;
    }

    public String getVchSubjectName() {
        return vchSubjectName;
    }

    public void setVchSubjectName(String vchSubjectName) {
        this.vchSubjectName = vchSubjectName;
    }

    public String getIntSchoolCategory() {
        return intSchoolCategory;
    }

    public void setIntSchoolCategory(String intSchoolCategory) {
        this.intSchoolCategory = intSchoolCategory;
    }

    public String getVchsclCat() {
        return vchsclCat;
    }

    public void setVchsclCat(String vchsclCat) {
        this.vchsclCat = vchsclCat;
    }

    public String getVchCategoryName() {
        return vchCategoryName;
    }

    public void setVchCategoryName(String vchCategoryName) {
        this.vchCategoryName = vchCategoryName;
    }

    public String getIntAppointingAuth() {
        return intAppointingAuth;
    }

    public void setIntAppointingAuth(String intAppointingAuth) {
        this.intAppointingAuth = intAppointingAuth;
    }

    public String getVchAppointAuth() {
        return vchAppointAuth;
    }

    public void setVchAppointAuth(String vchAppointAuth) {
        this.vchAppointAuth = vchAppointAuth;
    }

    /**
     * Dates come back exactly as received, in whatever format the server sent; nothing here parses
     * or validates them.
     */
    public String getDtDOB() {
        return dtDOB;
    }

    /**
     * Setters replace values without validation, so any string, including null or empty, is
     * accepted.
     */
    public void setDtDOB(String dtDOB) {
        this.dtDOB = dtDOB;
    }

    public String getDtServiceJoiningDt() {
        return dtServiceJoiningDt;
    }

    public void setDtServiceJoiningDt(String dtServiceJoiningDt) {
        this.dtServiceJoiningDt = dtServiceJoiningDt;
    }

    public String getDtJoiningCurrentSchool() {
        return dtJoiningCurrentSchool;
    }

    public void setDtJoiningCurrentSchool(String dtJoiningCurrentSchool) {
        this.dtJoiningCurrentSchool = dtJoiningCurrentSchool;
    }

    /**
     * Returns the raw flag text. An absent key gives null, not a false-like value, so callers must
     * handle null separately.
     */
    public String getBitFreezeFlag() {
        return bitFreezeFlag;
    }

    public void setBitFreezeFlag(String bitFreezeFlag) {
        this.bitFreezeFlag = bitFreezeFlag;
    }

}
