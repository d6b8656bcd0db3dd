/*
 * Holds one student's progression values together with the student's profile details. The
 * progression values are target class and section, previous class, last exam marks, previous year
 * attendance, uniform count, disability, facility and text book set. Every value is a string,
 * including ids, so callers must parse before numeric use. Its fields include all of
 * StudentSubmit's.
 */
package com.mibetec.evidyavahini.response.student_progression;

/**
 * Fields have package access, so any class in this package can read and write them directly,
 * bypassing the accessors.
 */
public class ProgressionStudent {
    /**
     * intProgressionId and intClassIdPrevious have no counterpart in StudentSubmit; the other nine
     * fields in this group match StudentSubmit's by name and type.
     */
    String intProgressionId;
    String intProgressionType;
    String intClassId;
    String intSectionId;
    /**
     * The earlier and the current class ids are two separate strings, and nothing here relates
     * them or checks that they differ.
     */
    String intClassIdPrevious;
    /**
     * Marks and attendance are free strings; no range, unit or format is enforced here, so a
     * caller must validate them before arithmetic.
     */
    String vchMarksLastExam;
    String vchAttendancePrevYear;
    /**
     * Held as text; a caller needing the uniform count as a number must parse it and handle null.
     */
    String selNoofUniform;
    String intDisabilityId;
    String intFacilityId;
    String selTextBookSet;

    /**
     * These profile fields describe the student rather than the progression choice, and none of
     * them appear in StudentSubmit.
     */
    String vchStudentId;
    String vchAadhaar;
    String vchStudentName;
    String vchFatherName;
    String vchMotherName;
    /**
     * Date of birth is a string in whatever format the setter received, so comparisons or age
     * calculations need parsing first.
     */
    String vchDOB;
    /**
     * Fields with the sel prefix hold a chosen value as text; this class does not restrict them to
     * any option set.
     */
    String selGender;
    String selSocialCategory;
    String selReligion;
    String selMotherTongue;
    String vchHabitation;
    /**
     * Kept as a string, not a boolean, so tests against it are text comparisons.
     */
    String selBelongtoBPL;
    String vchMobile;
    String vchEmail;
    String selDisadvantagedGroup;
    String selPreStsClassOne;
    /**
     * Each benefit selection from here to selHomeless is an independent string; setting one never
     * touches another.
     */
    String selFreeTransport;
    String selEscortFacility;
    String selFreeBicycle;
    String selFreeHostel;
    String selSpecialTraining;
    String selHomeless;

    public String getVchStudentId() {
        return vchStudentId;
    }

    public void setVchStudentId(String vchStudentId) {
        this.vchStudentId = vchStudentId;
    }

    /**
     * Returns intStudentId, whose field is declared below these accessors; Java allows a field
     * anywhere in the class body, so its position has no effect.
     */
    public String getIntStudentId() {
        return intStudentId;
    }

    public void setIntStudentId(String intStudentId) {
        this.intStudentId = intStudentId;
    }

    /**
     * The student id shared by name with StudentSubmit; vchStudentId is a separate field, and this
     * class never keeps the two in step.
     */
    String intStudentId;

    public String getVchAadhaar() {
        return vchAadhaar;
    }

    public void setVchAadhaar(String vchAadhaar) {
        this.vchAadhaar = vchAadhaar;
    }

    public String getVchStudentName() {
        return vchStudentName;
    }

    public void setVchStudentName(String vchStudentName) {
        this.vchStudentName = vchStudentName;
    }

    public String getVchFatherName() {
        return vchFatherName;
    }

    public void setVchFatherName(String vchFatherName) {
        this.vchFatherName = vchFatherName;
    }

    public String getVchMotherName() {
        return vchMotherName;
    }

    public void setVchMotherName(String vchMotherName) {
        this.vchMotherName = vchMotherName;
    }

    public String getVchDOB() {
        return vchDOB;
    }

    public void setVchDOB(String vchDOB) {
        this.vchDOB = vchDOB;
    }

    public String getSelGender() {
        return selGender;
    }

    public void setSelGender(String selGender) {
        this.selGender = selGender;
    }

    public String getSelSocialCategory() {
        return selSocialCategory;
    }

    public void setSelSocialCategory(String selSocialCategory) {
        this.selSocialCategory = selSocialCategory;
    }

    public String getSelReligion() {
        return selReligion;
    }

    public void setSelReligion(String selReligion) {
        this.selReligion = selReligion;
    }

    public String getSelMotherTongue() {
        return selMotherTongue;
    }

    public void setSelMotherTongue(String selMotherTongue) {
        this.selMotherTongue = selMotherTongue;
    }

    public String getVchHabitation() {
        return vchHabitation;
    }

    public void setVchHabitation(String vchHabitation) {
        this.vchHabitation = vchHabitation;
    }

    public String getSelBelongtoBPL() {
        return selBelongtoBPL;
    }

    public void setSelBelongtoBPL(String selBelongtoBPL) {
        this.selBelongtoBPL = selBelongtoBPL;
    }

    public String getVchMobile() {
        return vchMobile;
    }

    public void setVchMobile(String vchMobile) {
        this.vchMobile = vchMobile;
    }

    public String getVchEmail() {
        return vchEmail;
    }

    public void setVchEmail(String vchEmail) {
        this.vchEmail = vchEmail;
    }

    public String getSelDisadvantagedGroup() {
        return selDisadvantagedGroup;
    }

    public void setSelDisadvantagedGroup(String selDisadvantagedGroup) {
        this.selDisadvantagedGroup = selDisadvantagedGroup;
    }

    public String getSelPreStsClassOne() {
        return selPreStsClassOne;
    }

    public void setSelPreStsClassOne(String selPreStsClassOne) {
        this.selPreStsClassOne = selPreStsClassOne;
    }

    public String getSelFreeTransport() {
        return selFreeTransport;
    }

    public void setSelFreeTransport(String selFreeTransport) {
        this.selFreeTransport = selFreeTransport;
    }

    public String getSelEscortFacility() {
        return selEscortFacility;
    }

    public void setSelEscortFacility(String selEscortFacility) {
        this.selEscortFacility = selEscortFacility;
    }

    public String getSelFreeBicycle() {
        return selFreeBicycle;
    }

    public void setSelFreeBicycle(String selFreeBicycle) {
        this.selFreeBicycle = selFreeBicycle;
    }

    public String getSelFreeHostel() {
        return selFreeHostel;
    }

    public void setSelFreeHostel(String selFreeHostel) {
        this.selFreeHostel = selFreeHostel;
    }

    public String getSelSpecialTraining() {
        return selSpecialTraining;
    }

    public void setSelSpecialTraining(String selSpecialTraining) {
        this.selSpecialTraining = selSpecialTraining;
    }

    public String getSelHomeless() {
        return selHomeless;
    }

    public void setSelHomeless(String selHomeless) {
        this.selHomeless = selHomeless;
    }

    /**
     * Returns the progression record id, which has no counterpart in StudentSubmit.
     */
    public String getIntProgressionId() {
        return intProgressionId;
    }

    public void setIntProgressionId(String intProgressionId) {
        this.intProgressionId = intProgressionId;
    }

    /**
     * Progression type is a string both here and in StudentSubmit, so its value can move between
     * the two types unchanged.
     */
    public String getIntProgressionType() {
        return intProgressionType;
    }

    public void setIntProgressionType(String intProgressionType) {
        this.intProgressionType = intProgressionType;
    }

    public String getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(String intClassId) {
        this.intClassId = intClassId;
    }

    public String getIntSectionId() {
        return intSectionId;
    }

    public void setIntSectionId(String intSectionId) {
        this.intSectionId = intSectionId;
    }

    /**
     * Previous class id, kept apart from intClassId; setting one leaves the other as it was.
     */
    public String getIntClassIdPrevious() {
        return intClassIdPrevious;
    }

    public void setIntClassIdPrevious(String intClassIdPrevious) {
        this.intClassIdPrevious = intClassIdPrevious;
    }

    public String getVchMarksLastExam() {
        return vchMarksLastExam;
    }

    public void setVchMarksLastExam(String vchMarksLastExam) {
        this.vchMarksLastExam = vchMarksLastExam;
    }

    public String getVchAttendancePrevYear() {
        return vchAttendancePrevYear;
    }

    public void setVchAttendancePrevYear(String vchAttendancePrevYear) {
        this.vchAttendancePrevYear = vchAttendancePrevYear;
    }

    public String getSelNoofUniform() {
        return selNoofUniform;
    }

    public void setSelNoofUniform(String selNoofUniform) {
        this.selNoofUniform = selNoofUniform;
    }

    /**
     * Disability and facility ids are strings like the other ids, and null means the value is
     * unset.
     */
    public String getIntDisabilityId() {
        return intDisabilityId;
    }

    public void setIntDisabilityId(String intDisabilityId) {
        this.intDisabilityId = intDisabilityId;
    }

    public String getIntFacilityId() {
        return intFacilityId;
    }

    public void setIntFacilityId(String intFacilityId) {
        this.intFacilityId = intFacilityId;
    }

    public String getSelTextBookSet() {
        return selTextBookSet;
    }

    public void setSelTextBookSet(String selTextBookSet) {
        this.selTextBookSet = selTextBookSet;
    }
}
