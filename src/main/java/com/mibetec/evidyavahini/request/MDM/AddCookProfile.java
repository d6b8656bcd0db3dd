/*
 * Holds the seventeen values of one cook profile, all as Strings, set once through a single
 * positional constructor. The class has no getters, setters or other methods. Its package-private
 * fields can therefore be read only by code in the same package or by reflection. Nothing here
 * parses, trims or validates a value, so null and empty inputs are stored unchanged.
 */
package com.mibetec.evidyavahini.request.MDM;

public class AddCookProfile {
    String method;
    String intSchoolId;
    String vchCookName;
    String intGender;
    String vchMobile;
    String vchFatherName;
    String vchMotherName;
    String dtDOB;
    String dtAppointmentDate;
    String intSocialCategory;
    String vchAddress;
    String intCreatedBy;
    String intCookProfileId;
    String vchBankName;
    String vchAccountNumber;
    String txtAadhaar;
    String vchIfscCode;

    /**
     * Every parameter is a String, so passing two of them in swapped order still compiles. The
     * order listed here is the only mapping from arguments to fields.
     */
    public AddCookProfile(String method, String intSchoolId, String vchCookName, String intGender, String vchMobile, String vchFatherName, String vchMotherName, String dtDOB, String dtAppointmentDate, String intSocialCategory, String vchAddress, String intCreatedBy, String intCookProfileId, String vchBankName, String vchAccountNumber, String txtAadhaar, String vchIfscCode) {
        this.method = method;
        this.intSchoolId = intSchoolId;
        this.vchCookName = vchCookName;
        this.intGender = intGender;
        this.vchMobile = vchMobile;
        this.vchFatherName = vchFatherName;
        this.vchMotherName = vchMotherName;
        this.dtDOB = dtDOB;
        this.dtAppointmentDate = dtAppointmentDate;
        this.intSocialCategory = intSocialCategory;
        this.vchAddress = vchAddress;
        this.intCreatedBy = intCreatedBy;
        this.intCookProfileId = intCookProfileId;
        this.vchBankName = vchBankName;
        this.vchAccountNumber = vchAccountNumber;
        this.txtAadhaar = txtAadhaar;
        this.vchIfscCode = vchIfscCode;
    }
}
