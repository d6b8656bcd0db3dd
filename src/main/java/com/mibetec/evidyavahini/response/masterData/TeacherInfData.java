/*
 * Holds one teacher record as a flat set of values. A single all-arguments constructor fills every
 * field at once, and plain getters and setters then read or replace one field each. No method
 * touches any field but its own, so nothing is derived, cached or shared between members. Most
 * values, including identifiers, codes, dates and pay, are stored as text, and seven are Java
 * ints. Nothing is checked or converted on the way in or out, so later readers see exactly what a
 * caller supplied, including nulls and empty strings.
 */
package com.mibetec.evidyavahini.response.masterData;

/**
 * The only declared constructor takes every field as an argument, so Java generates no no-argument
 * constructor. Code that creates an instance must pass all 75 values in the declared parameter
 * order.
 */
public class TeacherInfData {
    /**
     * All of these are declared String, including names that begin with int, dec or dt. They hold
     * text, not numbers or dates, so nothing here stops a non-numeric value, a null or an empty
     * string from being stored. Any comparison, arithmetic or date handling must parse at the
     * place of use.
     */
    private String vchTeacherId, vchMaritalStatus, vchBankAccNo, vchBankIFSC, vchAccHName,
            intBankName, vchPFMScode, vchOtherbankName, vchTeacherTitle,
            vchAppointmentType, vchUdiseCode, vchSubjectName, vchGender, vchTeacherName,
            intGender, intSocialCategory, vchSocial, intTeacherType, vchTeacherType,
            intNatureOfAppointmt, vchNatureAppoint, intAppointedSubject, vchAppointSubject,
            vchEmail, vchMobile, dtDOB, dtServiceJoiningDt, intMaritalStatus,
            intBloodGroup, vchBlood, vchAadhaarNo, intDisability, vchDisability, vchAddress, intDistId,
            vchDistrict, intBlockId, vchBlock, intClusterId, vchCluster, vchSchool, intSchoolId, intTeacherCategory,
            vchteacherCat, intAppointingAuth, vchappointAuth, dtJoiningCurrentSchool, intComputerTraining, decBasicPay,
            vchClassesTaught, vchTeacherAssociatedAs, vchTeacher, intperDisability, intEmplymtFSpouse,
            intNSSIncharge, intNCCTrained, intCasteRecruitmt, intSpHmDist,
            intTeachingLanguage, intHomeDist, intHomeBlock, vchPranNo, vchFatherHusbandName,
            intDistStateTransfer, dtDojCurrDistState, vchMeritNo, vchPermanentAddress;
    /**
     * These seven are primitive ints, so unlike the String fields they can never hold null. The
     * constructor always assigns them, so each starts with whatever int the caller passed.
     */
    private int intRegLang, intEduQualiAtAppointmnt,
            intProfQualiAtAppointmnt, intAppointmntThrJPSC_BPSC,
            intAppointmntYrJPSC_BPSC, intCounselRound, intVerificationStatus;
    /**
     * Declared apart from the main String list but also a String. It is the last constructor
     * parameter, at position 75, and is assigned last.
     */
    private String intAppointmentType;

    /**
     * Returns the stored text unchanged, which is null if null was passed to the constructor or
     * setter.
     */
    public String getIntAppointmentType() {
        return intAppointmentType;
    }

    /**
     * Replaces the value outright with no check, so a later call simply overwrites what the
     * constructor stored.
     */
    public void setIntAppointmentType(String intAppointmentType) {
        this.intAppointmentType = intAppointmentType;
    }

    /**
     * Parameters are positional and 68 of the 75 are Strings, so swapping two String arguments
     * still compiles but stores values in the wrong fields. For example, passing vchTeacherName at
     * position 13 and vchGender at 14 would silently exchange them. The compiler can catch a type
     * mismatch only at the int positions: 64, 67 to 71, and 74.
     */
    public TeacherInfData(String vchTeacherId, String vchMaritalStatus, String vchBankAccNo, String vchBankIFSC, String vchAccHName,
                          String intBankName, String vchPFMScode, String vchOtherbankName, String vchTeacherTitle,
                          String vchAppointmentType, String vchUdiseCode, String vchSubjectName, String vchGender, String vchTeacherName,
                          String intGender, String intSocialCategory, String vchSocial,
                          String intTeacherType,
                          String vchTeacherType,
                          String intNatureOfAppointmt,
                          String vchNatureAppoint,
                          String intAppointedSubject,
                          String vchAppointSubject,
                          String vchEmail,
                          String vchMobile,
                          String dtDOB,
                          String dtServiceJoiningDt,
                          String intMaritalStatus,
                          String intBloodGroup,
                          String vchBlood,
                          String vchAadhaarNo,
                          String intDisability,
                          String vchDisability,
                          String vchAddress, String intDistId, String vchDistrict,
                          String intBlockId, String vchBlock, String intClusterId, String vchCluster,
                          String vchSchool, String intSchoolId, String intTeacherCategory,
                          String vchteacherCat, String intAppointingAuth, String vchappointAuth, String dtJoiningCurrentSchool,
                          String intComputerTraining, String decBasicPay, String vchClassesTaught, String vchTeacherAssociatedAs, String vchTeacher,
                          String intperDisability, String intEmplymtFSpouse, String intNSSIncharge, String intNCCTrained,
                          String intCasteRecruitmt, String intSpHmDist, String intTeachingLanguage,
                          String intHomeDist, String intHomeBlock, String vchPranNo,
                          String vchFatherHusbandName, int intRegLang, String intDistStateTransfer,
                          String dtDojCurrDistState,
                          int intEduQualiAtAppointmnt, int intProfQualiAtAppointmnt,
                          int intAppointmntThrJPSC_BPSC, int intAppointmntYrJPSC_BPSC, int intCounselRound,
                          String vchMeritNo, String vchPermanentAddress, int intVerificationStatus, String intAppointmentType) {
        // Each parameter is copied straight into the field of the same name, one assignment per
        // field, with no trimming, defaulting or null check. String values are immutable, so a
        // caller cannot later change the text held here except through a setter.
        this.vchTeacherId = vchTeacherId;
        this.vchMaritalStatus = vchMaritalStatus;
        this.vchBankAccNo = vchBankAccNo;
        this.vchBankIFSC = vchBankIFSC;
        this.vchAccHName = vchAccHName;
        this.intBankName = intBankName;
        this.vchPFMScode = vchPFMScode;
        this.vchOtherbankName = vchOtherbankName;
        this.vchTeacherTitle = vchTeacherTitle;
        this.vchAppointmentType = vchAppointmentType;
        this.vchUdiseCode = vchUdiseCode;
        this.vchSubjectName = vchSubjectName;
        this.vchGender = vchGender;
        this.vchTeacherName = vchTeacherName;
        this.intGender = intGender;
        this.intSocialCategory = intSocialCategory;
        this.vchSocial = vchSocial;
        this.intTeacherType = intTeacherType;
        this.vchTeacherType = vchTeacherType;
        this.intNatureOfAppointmt = intNatureOfAppointmt;
        this.vchNatureAppoint = vchNatureAppoint;
        this.intAppointedSubject = intAppointedSubject;
        this.vchAppointSubject = vchAppointSubject;
        this.vchEmail = vchEmail;
        this.vchMobile = vchMobile;
        this.dtDOB = dtDOB;
        this.dtServiceJoiningDt = dtServiceJoiningDt;
        this.intMaritalStatus = intMaritalStatus;
        this.intBloodGroup = intBloodGroup;
        this.vchBlood = vchBlood;
        this.vchAadhaarNo = vchAadhaarNo;
        this.intDisability = intDisability;
        this.vchDisability = vchDisability;
        this.vchAddress = vchAddress;
        this.intDistId = intDistId;
        this.vchDistrict = vchDistrict;
        this.intBlockId = intBlockId;
        this.vchBlock = vchBlock;
        this.intClusterId = intClusterId;
        this.vchCluster = vchCluster;
        this.vchSchool = vchSchool;
        this.intSchoolId = intSchoolId;
        this.intTeacherCategory = intTeacherCategory;
        this.vchteacherCat = vchteacherCat;
        this.intAppointingAuth = intAppointingAuth;
        this.vchappointAuth = vchappointAuth;
        this.dtJoiningCurrentSchool = dtJoiningCurrentSchool;
        this.intComputerTraining = intComputerTraining;
        // Pay is stored as text, for example "25000.50", so totals or comparisons need parsing
        // first. The text "9000" sorts after "25000" as a string even though it is the smaller
        // amount.
        this.decBasicPay = decBasicPay;
        this.vchClassesTaught = vchClassesTaught;
        this.vchTeacherAssociatedAs = vchTeacherAssociatedAs;
        this.vchTeacher = vchTeacher;
        this.intperDisability = intperDisability;
        this.intEmplymtFSpouse = intEmplymtFSpouse;
        this.intNSSIncharge = intNSSIncharge;
        this.intNCCTrained = intNCCTrained;
        this.intCasteRecruitmt = intCasteRecruitmt;
        this.intSpHmDist = intSpHmDist;
        this.intTeachingLanguage = intTeachingLanguage;
        this.intHomeDist = intHomeDist;
        this.intHomeBlock = intHomeBlock;
        this.vchPranNo = vchPranNo;
        this.vchFatherHusbandName = vchFatherHusbandName;
        // This is the first int assignment. In the parameter list intRegLang sits at position 64,
        // between vchFatherHusbandName at 63 and intDistStateTransfer at 65, rather than beside
        // the other ints. A caller adding or reordering arguments must account for this.
        this.intRegLang = intRegLang;
        this.intDistStateTransfer = intDistStateTransfer;
        this.dtDojCurrDistState = dtDojCurrDistState;
        // The five ints from intEduQualiAtAppointmnt through intCounselRound fill parameter
        // positions 67 to 71 in a row. Because all five are int, exchanging any two of them
        // compiles without complaint.
        this.intEduQualiAtAppointmnt = intEduQualiAtAppointmnt;
        this.intProfQualiAtAppointmnt = intProfQualiAtAppointmnt;
        this.intAppointmntThrJPSC_BPSC = intAppointmntThrJPSC_BPSC;
        this.intAppointmntYrJPSC_BPSC = intAppointmntYrJPSC_BPSC;
        this.intCounselRound = intCounselRound;
        // vchMeritNo and vchPermanentAddress come at positions 72 and 73, after the run of five
        // ints and before intVerificationStatus at 74.
        this.vchMeritNo = vchMeritNo;
        this.vchPermanentAddress = vchPermanentAddress;
        this.intVerificationStatus = intVerificationStatus;
        this.intAppointmentType = intAppointmentType;
    }


    /**
     * The accessor pairs do not follow field declaration order: this block starts with vchPranNo,
     * intHomeDist and intHomeBlock, then goes back to vchTeacherId. Look up an accessor by its
     * name, not by its position.
     */
    public String getVchPranNo() {
        return vchPranNo;
    }

    public void setVchPranNo(String vchPranNo) {
        this.vchPranNo = vchPranNo;
    }

    public String getIntHomeDist() {
        return intHomeDist;
    }

    public void setIntHomeDist(String intHomeDist) {
        this.intHomeDist = intHomeDist;
    }

    public String getIntHomeBlock() {
        return intHomeBlock;
    }

    public void setIntHomeBlock(String intHomeBlock) {
        this.intHomeBlock = intHomeBlock;
    }

    /**
     * Returns the identifier as text. Two instances with equal identifiers must be compared with
     * equals, because == on String compares references, not content.
     */
    public String getVchTeacherId() {
        return vchTeacherId;
    }

    public void setVchTeacherId(String vchTeacherId) {
        this.vchTeacherId = vchTeacherId;
    }

    public String getVchMaritalStatus() {
        return vchMaritalStatus;
    }

    public void setVchMaritalStatus(String vchMaritalStatus) {
        this.vchMaritalStatus = vchMaritalStatus;
    }

    public String getVchBankAccNo() {
        return vchBankAccNo;
    }

    public void setVchBankAccNo(String vchBankAccNo) {
        this.vchBankAccNo = vchBankAccNo;
    }

    public String getVchBankIFSC() {
        return vchBankIFSC;
    }

    public void setVchBankIFSC(String vchBankIFSC) {
        this.vchBankIFSC = vchBankIFSC;
    }

    public String getVchAccHName() {
        return vchAccHName;
    }

    public void setVchAccHName(String vchAccHName) {
        this.vchAccHName = vchAccHName;
    }

    /**
     * Although the name starts with int, this returns a String. A caller needing a number must
     * parse it, and Integer.parseInt throws NumberFormatException on "" or on any non-digit text.
     */
    public String getIntBankName() {
        return intBankName;
    }

    public void setIntBankName(String intBankName) {
        this.intBankName = intBankName;
    }

    public String getVchPFMScode() {
        return vchPFMScode;
    }

    public void setVchPFMScode(String vchPFMScode) {
        this.vchPFMScode = vchPFMScode;
    }

    public String getVchOtherbankName() {
        return vchOtherbankName;
    }

    public void setVchOtherbankName(String vchOtherbankName) {
        this.vchOtherbankName = vchOtherbankName;
    }

    public String getVchTeacherTitle() {
        return vchTeacherTitle;
    }

    public void setVchTeacherTitle(String vchTeacherTitle) {
        this.vchTeacherTitle = vchTeacherTitle;
    }

    public String getVchAppointmentType() {
        return vchAppointmentType;
    }

    public void setVchAppointmentType(String vchAppointmentType) {
        this.vchAppointmentType = vchAppointmentType;
    }

    public String getVchUdiseCode() {
        return vchUdiseCode;
    }

    public void setVchUdiseCode(String vchUdiseCode) {
        this.vchUdiseCode = vchUdiseCode;
    }

    public String getVchSubjectName() {
        return vchSubjectName;
    }

    public void setVchSubjectName(String vchSubjectName) {
        this.vchSubjectName = vchSubjectName;
    }

    public String getVchGender() {
        return vchGender;
    }

    public void setVchGender(String vchGender) {
        this.vchGender = vchGender;
    }

    public String getVchTeacherName() {
        return vchTeacherName;
    }

    public void setVchTeacherName(String vchTeacherName) {
        this.vchTeacherName = vchTeacherName;
    }

    /**
     * Returns the stored code text, which is kept independently of vchGender. Setting one never
     * updates the other, so a caller changing one must change both to keep them matching.
     */
    public String getIntGender() {
        return intGender;
    }

    public void setIntGender(String intGender) {
        this.intGender = intGender;
    }

    public String getIntSocialCategory() {
        return intSocialCategory;
    }

    public void setIntSocialCategory(String intSocialCategory) {
        this.intSocialCategory = intSocialCategory;
    }

    /**
     * Returns the text kept beside intSocialCategory. Like the other vch and int pairs in this
     * class, the two are stored and set separately with no link between them.
     */
    public String getVchSocial() {
        return vchSocial;
    }

    public void setVchSocial(String vchSocial) {
        this.vchSocial = vchSocial;
    }

    public String getIntTeacherType() {
        return intTeacherType;
    }

    public void setIntTeacherType(String intTeacherType) {
        this.intTeacherType = intTeacherType;
    }

    public String getVchTeacherType() {
        return vchTeacherType;
    }

    public void setVchTeacherType(String vchTeacherType) {
        this.vchTeacherType = vchTeacherType;
    }

    public String getIntNatureOfAppointmt() {
        return intNatureOfAppointmt;
    }

    public void setIntNatureOfAppointmt(String intNatureOfAppointmt) {
        this.intNatureOfAppointmt = intNatureOfAppointmt;
    }

    public String getVchNatureAppoint() {
        return vchNatureAppoint;
    }

    public void setVchNatureAppoint(String vchNatureAppoint) {
        this.vchNatureAppoint = vchNatureAppoint;
    }

    public String getIntAppointedSubject() {
        return intAppointedSubject;
    }

    public void setIntAppointedSubject(String intAppointedSubject) {
        this.intAppointedSubject = intAppointedSubject;
    }

    public String getVchAppointSubject() {
        return vchAppointSubject;
    }

    public void setVchAppointSubject(String vchAppointSubject) {
        this.vchAppointSubject = vchAppointSubject;
    }

    /**
     * Returns the stored address text exactly as given. No format check is made here, so an empty
     * string or malformed text comes back unchanged.
     */
    public String getVchEmail() {
        return vchEmail;
    }

    public void setVchEmail(String vchEmail) {
        this.vchEmail = vchEmail;
    }

    public String getVchMobile() {
        return vchMobile;
    }

    public void setVchMobile(String vchMobile) {
        this.vchMobile = vchMobile;
    }

    /**
     * The date is text in whatever format the caller supplied. Turning it into a date type needs a
     * parser chosen by the caller, because this class fixes no pattern.
     */
    public String getDtDOB() {
        return dtDOB;
    }

    public void setDtDOB(String dtDOB) {
        this.dtDOB = dtDOB;
    }

    public String getDtServiceJoiningDt() {
        return dtServiceJoiningDt;
    }

    public void setDtServiceJoiningDt(String dtServiceJoiningDt) {
        this.dtServiceJoiningDt = dtServiceJoiningDt;
    }

    public String getIntMaritalStatus() {
        return intMaritalStatus;
    }

    public void setIntMaritalStatus(String intMaritalStatus) {
        this.intMaritalStatus = intMaritalStatus;
    }

    public String getIntBloodGroup() {
        return intBloodGroup;
    }

    public void setIntBloodGroup(String intBloodGroup) {
        this.intBloodGroup = intBloodGroup;
    }

    public String getVchBlood() {
        return vchBlood;
    }

    public void setVchBlood(String vchBlood) {
        this.vchBlood = vchBlood;
    }

    /**
     * Returns the stored text as given, with no length or digit check applied here.
     */
    public String getVchAadhaarNo() {
        return vchAadhaarNo;
    }

    public void setVchAadhaarNo(String vchAadhaarNo) {
        this.vchAadhaarNo = vchAadhaarNo;
    }

    public String getIntDisability() {
        return intDisability;
    }

    public void setIntDisability(String intDisability) {
        this.intDisability = intDisability;
    }

    public String getVchDisability() {
        return vchDisability;
    }

    public void setVchDisability(String vchDisability) {
        this.vchDisability = vchDisability;
    }

    public String getVchAddress() {
        return vchAddress;
    }

    public void setVchAddress(String vchAddress) {
        this.vchAddress = vchAddress;
    }

    /**
     * Returns the district identifier as text. Comparing it with another identifier or with a
     * number means parsing it or using equals; == on two Strings tests reference identity and can
     * be false for equal text.
     */
    public String getIntDistId() {
        return intDistId;
    }

    public void setIntDistId(String intDistId) {
        this.intDistId = intDistId;
    }

    public String getVchDistrict() {
        return vchDistrict;
    }

    public void setVchDistrict(String vchDistrict) {
        this.vchDistrict = vchDistrict;
    }

    public String getIntBlockId() {
        return intBlockId;
    }

    public void setIntBlockId(String intBlockId) {
        this.intBlockId = intBlockId;
    }

    public String getVchBlock() {
        return vchBlock;
    }

    public void setVchBlock(String vchBlock) {
        this.vchBlock = vchBlock;
    }

    public String getIntClusterId() {
        return intClusterId;
    }

    public void setIntClusterId(String intClusterId) {
        this.intClusterId = intClusterId;
    }

    public String getVchCluster() {
        return vchCluster;
    }

    public void setVchCluster(String vchCluster) {
        this.vchCluster = vchCluster;
    }

    public String getVchSchool() {
        return vchSchool;
    }

    public void setVchSchool(String vchSchool) {
        this.vchSchool = vchSchool;
    }

    /**
     * Returns the school identifier as text, stored separately from the vchSchool name. Changing
     * one does not change the other.
     */
    public String getIntSchoolId() {
        return intSchoolId;
    }

    public void setIntSchoolId(String intSchoolId) {
        this.intSchoolId = intSchoolId;
    }

    public String getIntTeacherCategory() {
        return intTeacherCategory;
    }

    public void setIntTeacherCategory(String intTeacherCategory) {
        this.intTeacherCategory = intTeacherCategory;
    }

    public String getVchteacherCat() {
        return vchteacherCat;
    }

    public void setVchteacherCat(String vchteacherCat) {
        this.vchteacherCat = vchteacherCat;
    }

    public String getIntAppointingAuth() {
        return intAppointingAuth;
    }

    public void setIntAppointingAuth(String intAppointingAuth) {
        this.intAppointingAuth = intAppointingAuth;
    }

    public String getVchappointAuth() {
        return vchappointAuth;
    }

    public void setVchappointAuth(String vchappointAuth) {
        this.vchappointAuth = vchappointAuth;
    }

    public String getDtJoiningCurrentSchool() {
        return dtJoiningCurrentSchool;
    }

    public void setDtJoiningCurrentSchool(String dtJoiningCurrentSchool) {
        this.dtJoiningCurrentSchool = dtJoiningCurrentSchool;
    }

    public String getIntComputerTraining() {
        return intComputerTraining;
    }

    public void setIntComputerTraining(String intComputerTraining) {
        this.intComputerTraining = intComputerTraining;
    }

    /**
     * Returns the pay exactly as stored. Parsing "25000.50" with new java.math.BigDecimal gives an
     * exact decimal, while Double.parseDouble may not represent some decimal fractions exactly.
     */
    public String getDecBasicPay() {
        return decBasicPay;
    }

    public void setDecBasicPay(String decBasicPay) {
        this.decBasicPay = decBasicPay;
    }

    public String getVchClassesTaught() {
        return vchClassesTaught;
    }

    public void setVchClassesTaught(String vchClassesTaught) {
        this.vchClassesTaught = vchClassesTaught;
    }

    public String getVchTeacherAssociatedAs() {
        return vchTeacherAssociatedAs;
    }

    public void setVchTeacherAssociatedAs(String vchTeacherAssociatedAs) {
        this.vchTeacherAssociatedAs = vchTeacherAssociatedAs;
    }

    public String getVchTeacher() {
        return vchTeacher;
    }

    public void setVchTeacher(String vchTeacher) {
        this.vchTeacher = vchTeacher;
    }

    /**
     * Returns text, not a number, despite the int prefix. A percentage-like value such as "40"
     * must be parsed before any range comparison.
     */
    public String getIntperDisability() {
        return intperDisability;
    }

    public void setIntperDisability(String intperDisability) {
        this.intperDisability = intperDisability;
    }

    public String getIntEmplymtFSpouse() {
        return intEmplymtFSpouse;
    }

    public void setIntEmplymtFSpouse(String intEmplymtFSpouse) {
        this.intEmplymtFSpouse = intEmplymtFSpouse;
    }

    public String getIntNSSIncharge() {
        return intNSSIncharge;
    }

    public void setIntNSSIncharge(String intNSSIncharge) {
        this.intNSSIncharge = intNSSIncharge;
    }

    public String getIntNCCTrained() {
        return intNCCTrained;
    }

    public void setIntNCCTrained(String intNCCTrained) {
        this.intNCCTrained = intNCCTrained;
    }

    public String getIntCasteRecruitmt() {
        return intCasteRecruitmt;
    }

    public void setIntCasteRecruitmt(String intCasteRecruitmt) {
        this.intCasteRecruitmt = intCasteRecruitmt;
    }

    public String getIntSpHmDist() {
        return intSpHmDist;
    }

    public void setIntSpHmDist(String intSpHmDist) {
        this.intSpHmDist = intSpHmDist;
    }

    public String getIntTeachingLanguage() {
        return intTeachingLanguage;
    }

    public void setIntTeachingLanguage(String intTeachingLanguage) {
        this.intTeachingLanguage = intTeachingLanguage;
    }

    public String getVchFatherHusbandName() {
        return vchFatherHusbandName;
    }

    public void setVchFatherHusbandName(String vchFatherHusbandName) {
        this.vchFatherHusbandName = vchFatherHusbandName;
    }

    /**
     * An int getter, so the result is never null. It returns 0 only if 0 was passed to the
     * constructor or setter, because the constructor always assigns this field.
     */
    public int getIntRegLang() {
        return intRegLang;
    }

    /**
     * Accepts any int, including negatives and zero. No range is enforced here.
     */
    public void setIntRegLang(int intRegLang) {
        this.intRegLang = intRegLang;
    }

    /**
     * Returns text, stored independently of dtDojCurrDistState. Neither setter updates the other
     * field.
     */
    public String getIntDistStateTransfer() {
        return intDistStateTransfer;
    }

    public void setIntDistStateTransfer(String intDistStateTransfer) {
        this.intDistStateTransfer = intDistStateTransfer;
    }

    public String getDtDojCurrDistState() {
        return dtDojCurrDistState;
    }

    public void setDtDojCurrDistState(String dtDojCurrDistState) {
        this.dtDojCurrDistState = dtDojCurrDistState;
    }

    /**
     * Returns the int passed at constructor position 67 or set later. There is no null state, so a
     * caller cannot tell "not given" from a real 0 unless the supplier used a separate convention.
     */
    public int getIntEduQualiAtAppointmnt() {
        return intEduQualiAtAppointmnt;
    }

    public void setIntEduQualiAtAppointmnt(int intEduQualiAtAppointmnt) {
        this.intEduQualiAtAppointmnt = intEduQualiAtAppointmnt;
    }

    public int getIntProfQualiAtAppointmnt() {
        return intProfQualiAtAppointmnt;
    }

    public void setIntProfQualiAtAppointmnt(int intProfQualiAtAppointmnt) {
        this.intProfQualiAtAppointmnt = intProfQualiAtAppointmnt;
    }

    /**
     * Returns the int from constructor position 69, stored as given with no check against any
     * fixed set of values.
     */
    public int getIntAppointmntThrJPSC_BPSC() {
        return intAppointmntThrJPSC_BPSC;
    }

    public void setIntAppointmntThrJPSC_BPSC(int intAppointmntThrJPSC_BPSC) {
        this.intAppointmntThrJPSC_BPSC = intAppointmntThrJPSC_BPSC;
    }

    /**
     * The year is a plain int from constructor position 70 with no range check. A value such as 0
     * or a negative number is kept as is.
     */
    public int getIntAppointmntYrJPSC_BPSC() {
        return intAppointmntYrJPSC_BPSC;
    }

    public void setIntAppointmntYrJPSC_BPSC(int intAppointmntYrJPSC_BPSC) {
        this.intAppointmntYrJPSC_BPSC = intAppointmntYrJPSC_BPSC;
    }

    /**
     * Returns the int from constructor position 71, the last of the five consecutive int
     * parameters.
     */
    public int getIntCounselRound() {
        return intCounselRound;
    }

    public void setIntCounselRound(int intCounselRound) {
        this.intCounselRound = intCounselRound;
    }

    /**
     * Returns text, so merit numbers sort as strings unless parsed: "10" comes before "9" in
     * String order.
     */
    public String getVchMeritNo() {
        return vchMeritNo;
    }

    public void setVchMeritNo(String vchMeritNo) {
        this.vchMeritNo = vchMeritNo;
    }

    /**
     * Returns the permanent address, which is stored separately from vchAddress. The two can
     * differ or both be null, because neither is derived from the other.
     */
    public String getVchPermanentAddress() {
        return vchPermanentAddress;
    }

    public void setVchPermanentAddress(String vchPermanentAddress) {
        this.vchPermanentAddress = vchPermanentAddress;
    }

    /**
     * Returns the int passed at constructor position 74, the last int parameter before the final
     * String, intAppointmentType.
     */
    public int getIntVerificationStatus() {
        return intVerificationStatus;
    }

    /**
     * Replaces the status with any int. Nothing here restricts the values or records earlier ones,
     * so the previous status is lost once it is overwritten.
     */
    public void setIntVerificationStatus(int intVerificationStatus) {
        this.intVerificationStatus = intVerificationStatus;
    }
}
