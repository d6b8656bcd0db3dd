/*
 * Holds one educational-qualification entry for a teacher: ids, qualification name, institution,
 * sub-specialization, passing year, total and obtained marks, decMark, grade, a document field and
 * a status id. Every field is a private String, marks and ids included, so arithmetic or
 * comparison needs parsing first, plus a null check because fields start null. The qualification
 * name has two accessor pairs, and both spellings read and write the same value.
 */
package com.mibetec.evidyavahini.response.masterData;

public class TeacherInfArrResE {

    private String intEducationalQualificationId;

    private String vchEduQualification;

    private String vchInstitution;

    private String vchSubSpecialization;

    private String intSubSpecialization;

    private String vchPassingYear;

    /**
     * Marks are kept as strings, so a value like 72 arrives as text and must be parsed, for
     * example with Integer.parseInt, before comparing it with intObtainedMark.
     */
    private String intTotalMark;

    private String intObtainedMark;

    private String decMark;

    private String vchGrade;

    private String vchEduDocument;

    /**
     * Separate from intEducationalQualificationId above; the two ids are stored and set
     * independently.
     */
    private String intEduQualification;

    private String intStatusId;


    public String getIntStatusId() {
        return intStatusId;
    }

    public void setIntStatusId(String intStatusId) {
        this.intStatusId = intStatusId;
    }

    public String getIntEducationalQualificationId() {
        return intEducationalQualificationId;
    }

    public void setIntEducationalQualificationId(String intEducationalQualificationId) {
        this.intEducationalQualificationId = intEducationalQualificationId;
    }

    public String getVchEduQualification() {
        return vchEduQualification;
    }

    public void setVchEduQualification(String vchEduQualification) {
        this.vchEduQualification = vchEduQualification;
    }

    public String getIntEduQualification() {
        return intEduQualification;
    }

    public void setIntEduQualification(String intEduQualification) {
        this.intEduQualification = intEduQualification;
    }

    /**
     * Alias of getVchEduQualification: both return vchEduQualification, so a value set through
     * either setter is seen through both getters.
     */
    public String getVchQualification() {
        return vchEduQualification;
    }

    /**
     * Writes the same field as setVchEduQualification, so whichever of the two runs last wins.
     */
    public void setVchQualification(String vchQualification) {
        this.vchEduQualification = vchQualification;
    }

    public String getVchInstitution() {
        return vchInstitution;
    }

    public void setVchInstitution(String vchInstitution) {
        this.vchInstitution = vchInstitution;
    }


    public String getIntSubSpecialization() {
        return intSubSpecialization;
    }

    public void setIntSubSpecialization(String intSubSpecialization) {
        this.intSubSpecialization = intSubSpecialization;
    }

    public String getVchSubSpecialization() {
        return vchSubSpecialization;
    }

    public void setVchSubSpecialization(String vchSubSpecialization) {
        this.vchSubSpecialization = vchSubSpecialization;
    }

    public String getVchPassingYear() {
        return vchPassingYear;
    }

    public void setVchPassingYear(String vchPassingYear) {
        this.vchPassingYear = vchPassingYear;
    }

    public String getIntTotalMark() {
        return intTotalMark;
    }

    public void setIntTotalMark(String intTotalMark) {
        this.intTotalMark = intTotalMark;
    }

    public String getIntObtainedMark() {
        return intObtainedMark;
    }

    public void setIntObtainedMark(String intObtainedMark) {
        this.intObtainedMark = intObtainedMark;
    }

    public String getDecMark() {
        return decMark;
    }

    public void setDecMark(String decMark) {
        this.decMark = decMark;
    }

    public String getVchGrade() {
        return vchGrade;
    }

    public void setVchGrade(String vchGrade) {
        this.vchGrade = vchGrade;
    }

    public String getVchEduDocument() {
        return vchEduDocument;
    }

    public void setVchEduDocument(String vchEduDocument) {
        this.vchEduDocument = vchEduDocument;
    }
}
