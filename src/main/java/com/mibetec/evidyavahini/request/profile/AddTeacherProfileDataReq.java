/*
 * Gathers one teacher's profile update into a single request: identity, marital and contact
 * details, bank account, personal and home-location data, training and pay, and appointment
 * details. The one constructor sets all thirty-eight fields together. With no getters or setters,
 * the object can't be changed afterward outside its package. Five fields, from
 * intEduQualiAtAppointmnt to intCounselRound, are primitive ints, and the rest are strings.
 */
package com.mibetec.evidyavahini.request.profile;

public class AddTeacherProfileDataReq {
    String method;
    /**
     * Capitalized field name, so under Gson defaults the key is Teacherid, not teacherid; the
     * constructor assigns it without this because the parameter name differs in case.
     */
    String Teacherid;
    String TchrecNo;
    String maritalStatus;
    String address;
    String emailId;
    String accountNo;
    String accntHolderName;
    String bankName;
    String ifscCode;
    String otherBankName;
    String aadhar;
    String bloodGrp;
    String disability;
    String homeDistrict;
    String homeBlock;
    String computerTraining;
    String basicPay;
    String classTaught;
    String teacherAsso;
    /**
     * Despite the int prefix, the fields from here to intDistStateTransfer are strings, so the
     * caller passes text such as "1" and no numeric check happens here.
     */
    String intCasteRecruitmt;
    String intperDisability;
    String intEmplymtFSpouse;
    String intSpHmDist;
    String intNSSIncharge;
    String intNCCTrained;
    String intTeachingLanguage;
    String vchFatherHusbandName;
    String intRegLang;
    String intDistStateTransfer;
    /**
     * Held as a plain string; no date format is parsed or enforced here.
     */
    String dtDojCurrDistState;
    /**
     * Primitive ints default to 0 and cannot be null, so under Gson defaults they are always
     * written, while null String fields are left out.
     */
    int intEduQualiAtAppointmnt;
    int intProfQualiAtAppointmnt;
    int intAppointmntThrJPSC_BPSC;
    int intAppointmntYrJPSC_BPSC;
    int intCounselRound;
    String vchMeritNo;
    String vchPermanentAddress;



    /**
     * Parameters map to fields by position, and many neighbours share type String, so swapping two
     * arguments still compiles and sends the values under the wrong keys.
     */
    public AddTeacherProfileDataReq(String method, String teacherid, String tchrecNo, String maritalStatus, String address, String emailId, String accountNo, String accntHolderName, String bankName, String ifscCode, String otherBankName, String aadhar, String bloodGrp, String disability, String homeDistrict, String homeBlock, String computerTraining, String basicPay, String classTaught, String teacherAsso, String intCasteRecruitmt, String intperDisability, String intEmplymtFSpouse, String intSpHmDist, String intNSSIncharge, String intNCCTrained, String intTeachingLanguage, String vchFatherHusbandName, String intRegLang, String intDistStateTransfer, String dtDojCurrDistState, int intEduQualiAtAppointmnt, int intProfQualiAtAppointmnt, int intAppointmntThrJPSC_BPSC, int intAppointmntYrJPSC_BPSC, int intCounselRound, String vchMeritNo, String vchPermanentAddress) {
        this.method = method;
        Teacherid = teacherid;
        TchrecNo = tchrecNo;
        this.maritalStatus = maritalStatus;
        this.address = address;
        this.emailId = emailId;
        this.accountNo = accountNo;
        this.accntHolderName = accntHolderName;
        this.bankName = bankName;
        this.ifscCode = ifscCode;
        this.otherBankName = otherBankName;
        this.aadhar = aadhar;
        this.bloodGrp = bloodGrp;
        this.disability = disability;
        this.homeDistrict = homeDistrict;
        this.homeBlock = homeBlock;
        this.computerTraining = computerTraining;
        this.basicPay = basicPay;
        this.classTaught = classTaught;
        this.teacherAsso = teacherAsso;
        this.intCasteRecruitmt = intCasteRecruitmt;
        this.intperDisability = intperDisability;
        this.intEmplymtFSpouse = intEmplymtFSpouse;
        this.intSpHmDist = intSpHmDist;
        this.intNSSIncharge = intNSSIncharge;
        this.intNCCTrained = intNCCTrained;
        this.intTeachingLanguage = intTeachingLanguage;
        this.vchFatherHusbandName = vchFatherHusbandName;
        this.intRegLang = intRegLang;
        this.intDistStateTransfer = intDistStateTransfer;
        this.dtDojCurrDistState = dtDojCurrDistState;
        this.intEduQualiAtAppointmnt = intEduQualiAtAppointmnt;
        this.intProfQualiAtAppointmnt = intProfQualiAtAppointmnt;
        this.intAppointmntThrJPSC_BPSC = intAppointmntThrJPSC_BPSC;
        this.intAppointmntYrJPSC_BPSC = intAppointmntYrJPSC_BPSC;
        this.intCounselRound = intCounselRound;
        this.vchMeritNo = vchMeritNo;
        this.vchPermanentAddress = vchPermanentAddress;
    }

}
