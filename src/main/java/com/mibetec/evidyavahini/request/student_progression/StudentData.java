/*
 * Collects one student's progression form values: class, section, result, previous class,
 * prior-year attendance, last exam marks, uniform count, facilities received, textbook set,
 * session values, student and school ids, and progression date. SubmitProgressionReq wraps one
 * instance together with a method name.
 */
package com.mibetec.evidyavahini.request.student_progression;

public class StudentData {
    String selStudyingClass,
            selSection,
            selResultStatus,
            selPreviousClass,
            vchAttendancePrevYear,
            vchMarksLastExam,
            selNoofUniform;
    /**
     * The constructor stores this array reference, not a copy, so later changes to the caller's
     * array show up here. A null array is kept as null.
     */
    String[] selFacilitiesRecived;
    String selTextBookSet;
    String ProgressionSessionYr,
            FreezSession,
            studentid,
            intSchoolId,
            dtmProgression;

    public StudentData(String selStudyingClass, String selSection, String selResultStatus, String selPreviousClass, String vchAttendancePrevYear, String vchMarksLastExam, String selNoofUniform, String[] selFacilitiesRecived, String selTextBookSet, String progressionSessionYr, String freezeSession, String studentid, String intSchoolId, String dtmProgression) {
        this.selStudyingClass = selStudyingClass;
        this.selSection = selSection;
        this.selResultStatus = selResultStatus;
        this.selPreviousClass = selPreviousClass;
        this.vchAttendancePrevYear = vchAttendancePrevYear;
        this.vchMarksLastExam = vchMarksLastExam;
        this.selNoofUniform = selNoofUniform;
        this.selFacilitiesRecived = selFacilitiesRecived;
        this.selTextBookSet = selTextBookSet;
        // The capitalised fields ProgressionSessionYr and FreezSession have different names from
        // their parameters, so these assignments need no this. prefix.
        ProgressionSessionYr = progressionSessionYr;
        FreezSession = freezeSession;
        this.studentid = studentid;
        this.intSchoolId = intSchoolId;
        this.dtmProgression = dtmProgression;
    }
}
