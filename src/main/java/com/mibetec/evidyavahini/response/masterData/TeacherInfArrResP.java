/*
 * Holds one professional-qualification entry for a teacher: ids for the entry, exam and subject,
 * the exam, institution and subject names, pass year, division, total and obtained marks, decMark,
 * a status id and a document field. All thirteen fields are private strings that start null, and
 * each getter or setter reads or replaces its field directly.
 */
package com.mibetec.evidyavahini.response.masterData;

public class TeacherInfArrResP {

    private String intProfessionalQualificationId;

    private String intProfessionalExam;

    /**
     * The only accessors for this field are getVchProfessionalExam and setVchProfessionalExam, so
     * a search for the field name alone misses them.
     */
    private String vchExamination;

    private String vchInstitution;

    private String vchSubject;

    private String intSubjectId;

    private String vchPassYear;

    private String vchDivision;

    /**
     * Marks are text, so parse them before comparing. As strings, "45" sorts after "100" because
     * '4' comes after '1'.
     */
    private String intTotalMark;

    private String intObtainedMark;

    private String decMark;

    private String intStatusId;

    private String vchProfessionalDoc;

    public String getIntProfessionalQualificationId() {
        return intProfessionalQualificationId;
    }

    public void setIntProfessionalQualificationId(String intProfessionalQualificationId) {
        this.intProfessionalQualificationId = intProfessionalQualificationId;
    }

    public String getIntProfessionalExam() {
        return intProfessionalExam;
    }

    public void setIntProfessionalExam(String intProfessionalExam) {
        this.intProfessionalExam = intProfessionalExam;
    }

    /**
     * Returns vchExamination, since no field of this name exists; a value set through
     * setVchProfessionalExam comes back here.
     */
    public String getVchProfessionalExam() {
        return vchExamination;
    }

    public void setVchProfessionalExam(String vchProfessionalExam) {
        this.vchExamination = vchProfessionalExam;
    }

    public String getVchInstitution() {
        return vchInstitution;
    }

    public void setVchInstitution(String vchInstitution) {
        this.vchInstitution = vchInstitution;
    }


    public String getIntSubjectId() {
        return intSubjectId;
    }

    public void setIntSubjectId(String intSubjectId) {
        this.intSubjectId = intSubjectId;
    }

    public String getVchSubject() {
        return vchSubject;
    }

    public void setVchSubject(String vchSubject) {
        this.vchSubject = vchSubject;
    }

    public String getVchPassYear() {
        return vchPassYear;
    }

    public void setVchPassYear(String vchPassYear) {
        this.vchPassYear = vchPassYear;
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

    public String getVchDivision() {
        return vchDivision;
    }

    public void setVchDivision(String vchDivision) {
        this.vchDivision = vchDivision;
    }

    public String getIntStatusId() {
        return intStatusId;
    }

    public void setIntStatusId(String intStatusId) {
        this.intStatusId = intStatusId;
    }

    public String getVchProfessionalDoc() {
        return vchProfessionalDoc;
    }

    public void setVchProfessionalDoc(String vchProfessionalDoc) {
        this.vchProfessionalDoc = vchProfessionalDoc;
    }

}
