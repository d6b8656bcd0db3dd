/*
 * Holds the values for one student's progression: student id, class and section, last exam marks,
 * previous year attendance, uniform count, disability, facility, text book set and progression
 * type. Each field matches a ProgressionStudent field by name and type, and all are strings.
 */
package com.mibetec.evidyavahini.response.student_progression;

/**
 * The class has package access, so only code in the student_progression package can name this
 * type, even though its accessors are public.
 */
class StudentSubmit {
    /**
     * Unlike ProgressionStudent, this class has no vchStudentId, intProgressionId or previous
     * class id, so those values are not carried.
     */
    String intStudentId;
    String intClassId;
    String intSectionId;
    String vchMarksLastExam;
    String vchAttendancePrevYear;
    String selNoofUniform;
    String intDisabilityId;
    String intFacilityId;
    String selTextBookSet;
    /**
     * Progression type is a plain string, and nothing here ties it to the class or section values
     * above.
     */
    String intProgressionType;

    public String getIntStudentId() {
        return intStudentId;
    }

    public void setIntStudentId(String intStudentId) {
        this.intStudentId = intStudentId;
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

    public String getIntProgressionType() {
        return intProgressionType;
    }

    public void setIntProgressionType(String intProgressionType) {
        this.intProgressionType = intProgressionType;
    }
}
