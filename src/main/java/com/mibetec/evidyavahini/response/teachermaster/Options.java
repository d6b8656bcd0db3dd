/*
 * Gson fills this class with the option lists that the teacher forms choose from. Each field is
 * read from the JSON key named in its annotation, or from the field name itself where there is no
 * annotation. The teachermaster entry classes each hold string values, mostly an id and a name.
 * Every getter returns the stored list or array itself and every setter replaces it, so a caller
 * that edits a returned list changes this object. A key missing from the response leaves its field
 * null, so callers must check for null before iterating.
 */
package com.mibetec.evidyavahini.response.teachermaster;

import com.mibetec.evidyavahini.response.GradeScale;
import com.mibetec.evidyavahini.response.language.Language;
import com.mibetec.evidyavahini.response.masterData.RegnlEduQualification;
import com.mibetec.evidyavahini.response.profile.TeacherRegionalLang;
import com.mibetec.evidyavahini.response.profile.TeacherStatusAppointment;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class Options {

    /**
     * Subject entries are intAppSubjectId and vchSubjectName pairs. Most lists below hold the
     * annexure keys intPortAnnId, vchAnnexureName and vchAnnexType, while school categories use
     * their own keys.
     */
    @SerializedName("statusTakeActionSubject")
    ArrayList<TakeActionSubject> statusTakeActionSubject;
    @SerializedName("statusTakeActionTchAsso")
    ArrayList<TakeActionTchAsso> statusTakeActionTchAsso;
    @SerializedName("statusTakeActionSchType")
    ArrayList<TakeActionSchType> statusTakeActionSchType;
    @SerializedName("statusTakeActionApntAuth")
    ArrayList<TakeActionApntAuth> statusTakeActionApntAuth;
    @SerializedName("statusTakeActionSchCat")
    ArrayList<TakeActionSchCat> statusTakeActionSchCat;
    @SerializedName("statusTakeActionTchDisability")
    ArrayList<TakeActionTchDisability> statusTakeActionTchDisability;
    @SerializedName("statusTakeActionTchCat")
    ArrayList<TakeActionTchCat> statusTakeActionTchCat;
    @SerializedName("statusTakeActionTchExam")
    ArrayList<TakeActionTchExam> statusTakeActionTchExam;
    @SerializedName("statusTakeActionBldGrp")
    ArrayList<TakeActionBldGrp> statusTakeActionBldGrp;
    /**
     * The education and professional subject lists reuse TakeActionSubject, so they are read with
     * the same two keys as statusTakeActionSubject.
     */
    @SerializedName("getSubjectEdu")
    ArrayList<TakeActionSubject> getSubjectEdu;
    @SerializedName("getSubjectProf")
    ArrayList<TakeActionSubject> getSubjectProf;

    /**
     * This field has no serialized-name annotation, so Gson matches the JSON key BANKDETAILS
     * exactly, upper case included. Unlike the other fields it is a private array, not an
     * ArrayList.
     */
    private BankData[] BANKDETAILS;

    public BankData[] getBANKDETAILS() {
        return BANKDETAILS;
    }

    /**
     * The getter is named getGetSubjectEdu because the field itself starts with get; the same
     * pattern gives getGetSubjectProf.
     */
    public ArrayList<TakeActionSubject> getGetSubjectEdu() {
        return getSubjectEdu;
    }

    public void setGetSubjectEdu(ArrayList<TakeActionSubject> getSubjectEdu) {
        this.getSubjectEdu = getSubjectEdu;
    }

    public ArrayList<TakeActionSubject> getGetSubjectProf() {
        return getSubjectProf;
    }

    public void setGetSubjectProf(ArrayList<TakeActionSubject> getSubjectProf) {
        this.getSubjectProf = getSubjectProf;
    }

    public ArrayList<TakeActionBldGrp> getStatusTakeActionBldGrp() {
        return statusTakeActionBldGrp;
    }

    public void setStatusTakeActionBldGrp(ArrayList<TakeActionBldGrp> statusTakeActionBldGrp) {
        this.statusTakeActionBldGrp = statusTakeActionBldGrp;
    }

    public ArrayList<TakeActionTchCat> getStatusTakeActionTchCat() {
        return statusTakeActionTchCat;
    }

    public void setStatusTakeActionTchCat(ArrayList<TakeActionTchCat> statusTakeActionTchCat) {
        this.statusTakeActionTchCat = statusTakeActionTchCat;
    }

    public ArrayList<TakeActionTchDisability> getStatusTakeActionTchDisability() {
        return statusTakeActionTchDisability;
    }

    public void setStatusTakeActionTchDisability(ArrayList<TakeActionTchDisability> statusTakeActionTchDisability) {
        this.statusTakeActionTchDisability = statusTakeActionTchDisability;
    }

    public ArrayList<TakeActionSchCat> getStatusTakeActionSchCat() {
        return statusTakeActionSchCat;
    }

    public void setStatusTakeActionSchCat(ArrayList<TakeActionSchCat> statusTakeActionSchCat) {
        this.statusTakeActionSchCat = statusTakeActionSchCat;
    }

    public ArrayList<TakeActionApntAuth> getStatusTakeActionApntAuth() {
        return statusTakeActionApntAuth;
    }

    public void setStatusTakeActionApntAuth(ArrayList<TakeActionApntAuth> statusTakeActionApntAuth) {
        this.statusTakeActionApntAuth = statusTakeActionApntAuth;
    }

    public ArrayList<TakeActionSchType> getStatusTakeActionSchType() {
        return statusTakeActionSchType;
    }

    public void setStatusTakeActionSchType(ArrayList<TakeActionSchType> statusTakeActionSchType) {
        this.statusTakeActionSchType = statusTakeActionSchType;
    }

    public ArrayList<TakeActionTchAsso> getStatusTakeActionTchAsso() {
        return statusTakeActionTchAsso;
    }

    public void setStatusTakeActionTchAsso(ArrayList<TakeActionTchAsso> statusTakeActionTchAsso) {
        this.statusTakeActionTchAsso = statusTakeActionTchAsso;
    }

    public ArrayList<TakeActionSubject> getStatusTakeActionSubject() {
        return statusTakeActionSubject;
    }

    public void setStatusTakeActionSubject(ArrayList<TakeActionSubject> statusTakeActionSubject) {
        this.statusTakeActionSubject = statusTakeActionSubject;
    }

    public ArrayList<TakeActionTchExam> getStatusTakeActionTchExam() {
        return statusTakeActionTchExam;
    }

    public void setStatusTakeActionTchExam(ArrayList<TakeActionTchExam> statusTakeActionTchExam) {
        this.statusTakeActionTchExam = statusTakeActionTchExam;
    }

    public void setBANKDETAILS(BankData[] BANKDETAILS) {
        this.BANKDETAILS = BANKDETAILS;
    }


    //Language data Start Here
    ArrayList<Language> languages;

    /**
     * The languages list has no annotation either, so it is read from the key languages, and its
     * entry type comes from the language package.
     */
    public ArrayList<Language> getLanguages() {
        return languages;
    }

    public void setLanguages(ArrayList<Language> languages) {
        this.languages = languages;
    }

    //Language data End Here

    //profile opetions data Start here
    @SerializedName("statusRegionalLang")
    ArrayList<TeacherRegionalLang> statusRegionalLang;

    /**
     * The regional language and appointment lists use the profile package types and are read under
     * statusRegionalLang and statusAppointment.
     */
    public ArrayList<TeacherRegionalLang> getStatusRegionalLang() {
        return statusRegionalLang;
    }

    public void setStatusRegionalLang(ArrayList<TeacherRegionalLang> statusRegionalLang) {
        this.statusRegionalLang = statusRegionalLang;
    }

    @SerializedName("statusAppointment")
    ArrayList<TeacherStatusAppointment> statusAppointment;

    public ArrayList<TeacherStatusAppointment> getStatusAppointment() {
        return statusAppointment;
    }

    public void setStatusAppointment(ArrayList<TeacherStatusAppointment> statusAppointment) {
        this.statusAppointment = statusAppointment;
    }


    //Grade Start Here
    @SerializedName("statusTakeActionGrade")
    ArrayList<GradeScale> statusTakeActionGrade;

    /**
     * Grade entries use GradeScale from the parent response package rather than a teachermaster
     * class.
     */
    public ArrayList<GradeScale> getStatusTakeActionGrade() {
        return statusTakeActionGrade;
    }

    public void setStatusTakeActionGrade(ArrayList<GradeScale> statusTakeActionGrade) {
        this.statusTakeActionGrade = statusTakeActionGrade;
    }
    //Grade End Here

    //Regional Education Qualification Start Here
    @SerializedName("statusRegionalEduQfn")
    ArrayList<RegnlEduQualification> statusRegionalEduQfn;

    /**
     * Regional education qualification entries use RegnlEduQualification from the masterData
     * package and are read under statusRegionalEduQfn.
     */
    public ArrayList<RegnlEduQualification> getStatusRegionalEduQfn() {
        return statusRegionalEduQfn;
    }

    public void setStatusRegionalEduQfn(ArrayList<RegnlEduQualification> statusRegionalEduQfn) {
        this.statusRegionalEduQfn = statusRegionalEduQfn;
    }
    //Regional Education Qualificantion Ends Here
}
