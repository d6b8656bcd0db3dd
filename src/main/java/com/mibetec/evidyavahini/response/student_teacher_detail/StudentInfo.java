/*
 * Holds one student's record as Gson reads it from a JSON response: each @SerializedName key is
 * copied into its field, and the getters and setters only read and write those fields, with no
 * checks or conversion. Every value is kept as a String, including marks, attendance and uniform
 * count, so callers must parse numbers themselves and handle null or non-numeric text. Keys
 * missing from the JSON leave their fields null.
 */
package com.mibetec.evidyavahini.response.student_teacher_detail;

import com.google.gson.annotations.SerializedName;

public class StudentInfo {
    /**
     * The JSON can carry two id keys, student_Id and studentId, and Gson matches keys
     * case-sensitively, so they fill two separate fields; either may be null when the response
     * sends only the other.
     */
    @SerializedName("student_Id")
    String student_id;
    @SerializedName("studentId")
    String studentId;

    /**
     * Returns the value read from the studentId key, not student_Id; use getStudent_id for that
     * one.
     */
    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Renaming a field below does not affect the JSON mapping because the key comes from its
     * annotation, but changing an annotation string breaks the match and leaves that field null.
     */
    @SerializedName("student_Name")
    String studname;
    @SerializedName("student_Aadhar")
    String studentAadhaar;
    @SerializedName("student_DOB")
    String studDob;
    @SerializedName("student_Gender")
    String studGender;
    @SerializedName("student_Father")
    String studFather;
    @SerializedName("student_Mother")
    String studMother;
    @SerializedName("student_Session")
    String studSession;
    /**
     * Progression id and progression status are kept exactly as the server sends them, and nothing
     * in this class ties one to the other.
     */
    @SerializedName("student_Progression_Id")
    String studProgressionId;
    /**
     * These three values are stored as text, so arithmetic needs a parse such as Integer.parseInt,
     * which throws NumberFormatException on null, empty or non-numeric input.
     */
    @SerializedName("student_MarksLastExam")
    String studMarksLastExam;
    @SerializedName("student_AttendancePrevYear")
    String studAttendancePrevYear;
    @SerializedName("student_NoofUniform")
    String studNoOfUniform;
    @SerializedName("student_FacilityId")
    String studFacilityId;
    @SerializedName("student_selTextBookSet")
    String studTextBookSet;
    @SerializedName("student_PreviousClass")
    String student_PreviousClass;
    @SerializedName("student_progStatus")
    String studProgressionStatus;

    /**
     * Returns the value read from the student_Id key, which is independent of getStudentId.
     */
    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getStudname() {
        return studname;
    }

    public void setStudname(String studname) {
        this.studname = studname;
    }

    public String getStudentAadhaar() {
        return studentAadhaar;
    }

    public void setStudentAadhaar(String studentAadhaar) {
        this.studentAadhaar = studentAadhaar;
    }

    public String getStudDob() {
        return studDob;
    }

    public void setStudDob(String studDob) {
        this.studDob = studDob;
    }

    public String getStudGender() {
        return studGender;
    }

    public void setStudGender(String studGender) {
        this.studGender = studGender;
    }

    public String getStudFather() {
        return studFather;
    }

    public void setStudFather(String studFather) {
        this.studFather = studFather;
    }

    public String getStudMother() {
        return studMother;
    }

    public void setStudMother(String studMother) {
        this.studMother = studMother;
    }

    public String getStudSession() {
        return studSession;
    }

    public void setStudSession(String studSession) {
        this.studSession = studSession;
    }

    public String getStudProgressionId() {
        return studProgressionId;
    }

    public void setStudProgressionId(String studProgressionId) {
        this.studProgressionId = studProgressionId;
    }

    public String getStudMarksLastExam() {
        return studMarksLastExam;
    }

    public void setStudMarksLastExam(String studMarksLastExam) {
        this.studMarksLastExam = studMarksLastExam;
    }

    public String getStudAttendancePrevYear() {
        return studAttendancePrevYear;
    }

    public void setStudAttendancePrevYear(String studAttendancePrevYear) {
        this.studAttendancePrevYear = studAttendancePrevYear;
    }

    public String getStudFacilityId() {
        return studFacilityId;
    }

    public void setStudFacilityId(String studFacilityId) {
        this.studFacilityId = studFacilityId;
    }

    public String getStudNoOfUniform() {
        return studNoOfUniform;
    }

    public void setStudNoOfUniform(String studNoOfUniform) {
        this.studNoOfUniform = studNoOfUniform;
    }

    public String getStudTextBookSet() {
        return studTextBookSet;
    }

    public void setStudTextBookSet(String studTextBookSet) {
        this.studTextBookSet = studTextBookSet;
    }

    public String getStudent_PreviousClass() {
        return student_PreviousClass;
    }

    public void setStudent_PreviousClass(String student_PreviousClass) {
        this.student_PreviousClass = student_PreviousClass;
    }

    public String getStudProgressionStatus() {
        return studProgressionStatus;
    }

    public void setStudProgressionStatus(String studProgressionStatus) {
        this.studProgressionStatus = studProgressionStatus;
    }
}
