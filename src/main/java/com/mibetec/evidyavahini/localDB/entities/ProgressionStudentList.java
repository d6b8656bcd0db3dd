/*
 * Holds one student's record as plain strings, pairing each current-year value with a matching
 * "Prev" value so code can read or compare the two sides. The class has no constructor of its own,
 * no Room annotations and no logic beyond getters and setters. Every field starts as null. A field
 * changes only when its own setter is called, so callers must fill both the current and the "Prev"
 * side themselves. Nothing is parsed, trimmed or checked on the way in or out.
 */
package com.mibetec.evidyavahini.localDB.entities;

/**
 * Has only the implicit no-argument constructor, so code that builds one must call each setter it
 * needs. No equals or hashCode is defined, so two instances with the same values are still
 * different objects in lists and maps.
 */
public class ProgressionStudentList {

    /**
     * Unlike every other field this one has no access modifier, so code in the same package can
     * read or write it directly as well as through its accessors. It is kept apart from
     * intStudentId, and the two are never synced.
     */
    String vchStudentId;
    /**
     * Ids, names, dates, marks, attendance and yes/no style choices are all held as String, so any
     * numeric or date meaning is left to the caller. A value of "12" and a null are both stored
     * unchanged. The fields ending in Prev mirror the current fields one to one.
     */
    private String intStudentId, vchStudentName, vchFatherName, vchMotherName, vchAadhaar, vchDOB, selGender,
            selSocialCategory, selReligion, selMotherTongue, vchHabitation, selBelongtoBPL,
            vchMobile, vchEmail, selDisadvantagedGroup, selPreStsClassOne,
            selFreeTransport, selEscortFacility, selFreeBicycle, selFreeHostel,
            selSpecialTraining, selHomeless, intClassId, intSectionId, vchAttendancePrevYear,
            vchMarksLastExam, selNoofUniform, intDisabilityId, intFacilityId, selTextBookSet,
            intSectionIdPrev, vchHabitationPrev, intClassIdPrev,
            selFreeTransportPrev, selEscortFacilityPrev, selFreeBicyclePrev, selFreeHostelPrev,
            selSpecialTrainingPrev, selHomelessPrev, selTextBookSetPrev, intDisabilityIdPrev, intFacilityIdPrev, selNoofUniformPrev, vchAttendancePrevYearOLD;
    /**
     * These three fields are declared apart from the rest but behave the same way. They are plain
     * strings with no default value.
     */
    private String intProgressionId, intProgressionType, dtmUpdatedOn;

    /**
     * Returns the update stamp exactly as it was set. No date parsing happens here, so the format
     * is whatever the caller passed to the setter.
     */
    public String getDtmUpdatedOn() {
        return dtmUpdatedOn;
    }

    public void setDtmUpdatedOn(String dtmUpdatedOn) {
        this.dtmUpdatedOn = dtmUpdatedOn;
    }

    /**
     * This is the first of the Prev accessors. Each reads or writes only its own field, so setting
     * vchHabitationPrev does not change vchHabitation, and the reverse is also true.
     */
    public String getVchHabitationPrev() {
        return vchHabitationPrev;
    }

    public void setVchHabitationPrev(String vchHabitationPrev) {
        this.vchHabitationPrev = vchHabitationPrev;
    }

    public String getSelFreeTransportPrev() {
        return selFreeTransportPrev;
    }

    public void setSelFreeTransportPrev(String selFreeTransportPrev) {
        this.selFreeTransportPrev = selFreeTransportPrev;
    }

    public String getSelEscortFacilityPrev() {
        return selEscortFacilityPrev;
    }

    public void setSelEscortFacilityPrev(String selEscortFacilityPrev) {
        this.selEscortFacilityPrev = selEscortFacilityPrev;
    }

    public String getSelFreeBicyclePrev() {
        return selFreeBicyclePrev;
    }

    public void setSelFreeBicyclePrev(String selFreeBicyclePrev) {
        this.selFreeBicyclePrev = selFreeBicyclePrev;
    }

    public String getSelFreeHostelPrev() {
        return selFreeHostelPrev;
    }

    public void setSelFreeHostelPrev(String selFreeHostelPrev) {
        this.selFreeHostelPrev = selFreeHostelPrev;
    }

    public String getSelSpecialTrainingPrev() {
        return selSpecialTrainingPrev;
    }

    public void setSelSpecialTrainingPrev(String selSpecialTrainingPrev) {
        this.selSpecialTrainingPrev = selSpecialTrainingPrev;
    }

    public String getSelHomelessPrev() {
        return selHomelessPrev;
    }

    public void setSelHomelessPrev(String selHomelessPrev) {
        this.selHomelessPrev = selHomelessPrev;
    }

    /**
     * The previous class id is kept separate from intClassId. A caller that moves a student from
     * class "3" to "4" must set both values to keep the pair meaningful.
     */
    public String getIntClassIdPrev() {
        return intClassIdPrev;
    }

    public void setIntClassIdPrev(String intClassIdPrev) {
        this.intClassIdPrev = intClassIdPrev;
    }

    public String getIntSectionIdPrev() {
        return intSectionIdPrev;
    }

    public void setIntSectionIdPrev(String intSectionIdPrev) {
        this.intSectionIdPrev = intSectionIdPrev;
    }

    /**
     * Holds a third attendance value, separate from vchAttendancePrevYear. The two are never
     * copied into one another, so both must be set if both are used.
     */
    public String getVchAttendancePrevYearOLD() {
        return vchAttendancePrevYearOLD;
    }

    public void setVchAttendancePrevYearOLD(String vchAttendancePrevYearOLD) {
        this.vchAttendancePrevYearOLD = vchAttendancePrevYearOLD;
    }

    /**
     * Like every other setter, this one stores the value unchecked. A null or empty string is kept
     * as given.
     */
    public String getSelNoofUniformPrev() {
        return selNoofUniformPrev;
    }

    public void setSelNoofUniformPrev(String selNoofUniformPrev) {
        this.selNoofUniformPrev = selNoofUniformPrev;
    }

    public String getIntDisabilityIdPrev() {
        return intDisabilityIdPrev;
    }

    public void setIntDisabilityIdPrev(String intDisabilityIdPrev) {
        this.intDisabilityIdPrev = intDisabilityIdPrev;
    }

    public String getIntFacilityIdPrev() {
        return intFacilityIdPrev;
    }

    public void setIntFacilityIdPrev(String intFacilityIdPrev) {
        this.intFacilityIdPrev = intFacilityIdPrev;
    }

    public String getSelTextBookSetPrev() {
        return selTextBookSetPrev;
    }

    public void setSelTextBookSetPrev(String selTextBookSetPrev) {
        this.selTextBookSetPrev = selTextBookSetPrev;
    }

    /**
     * Returns the package-visible vchStudentId. It is never derived from intStudentId, so it can
     * be null even when the other id is set.
     */
    public String getVchStudentId() {
        return vchStudentId;
    }

    public void setVchStudentId(String vchStudentId) {
        this.vchStudentId = vchStudentId;
    }

    /**
     * Despite the int prefix, this id is a String. Comparing two ids therefore needs equals, not
     * ==.
     */
    public String getIntStudentId() {
        return intStudentId;
    }

    public void setIntStudentId(String intStudentId) {
        this.intStudentId = intStudentId;
    }

    /**
     * Returns the stored string unchanged. No masking, formatting or length check is done here.
     */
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

    /**
     * Mobile and email are held without any format check. Whatever the setter received is returned
     * exactly.
     */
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
     * The progression id and type come in through their setters only. No default value is chosen
     * when they are missing.
     */
    public String getIntProgressionId() {
        return intProgressionId;
    }

    public void setIntProgressionId(String intProgressionId) {
        this.intProgressionId = intProgressionId;
    }

    public String getIntProgressionType() {
        return intProgressionType;
    }

    public void setIntProgressionType(String intProgressionType) {
        this.intProgressionType = intProgressionType;
    }

    /**
     * This is the current-year class id, kept apart from intClassIdPrev.
     */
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
     * Marks are kept as text. Callers that need arithmetic must parse the value and deal with null
     * or non-numeric strings themselves.
     */
    public String getVchMarksLastExam() {
        return vchMarksLastExam;
    }

    public void setVchMarksLastExam(String vchMarksLastExam) {
        this.vchMarksLastExam = vchMarksLastExam;
    }

    /**
     * Returns the attendance string as set. It is unrelated to vchAttendancePrevYearOLD.
     */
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

    /**
     * This is the last current-year accessor. Like the others, it pairs with a Prev counterpart
     * that must be set on its own.
     */
    public String getSelTextBookSet() {
        return selTextBookSet;
    }

    public void setSelTextBookSet(String selTextBookSet) {
        this.selTextBookSet = selTextBookSet;
    }
}
