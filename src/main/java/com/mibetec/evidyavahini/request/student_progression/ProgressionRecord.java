/*
 * Describes one student's progression entry. It holds the student, school, class and section ids,
 * plus the previous class, result status, marks, attendance, facility, uniform and textbook
 * values. SubmitStudentProgressionReq carries a list of these under progression_record.
 */
package com.mibetec.evidyavahini.request.student_progression;

import com.google.gson.annotations.SerializedName;

public class ProgressionRecord {
    /**
     * The field stduentId is written under the key studentId, and stduentuid under studentUId. The
     * annotation, not the field name, sets each key.
     */
    @SerializedName("studentId")
    String stduentId;
    @SerializedName("studentUId")
    String stduentuid;
    @SerializedName("schoolId")
    String schoolid;
    @SerializedName("previousClass")
    String previousClass;
    @SerializedName("resultSts")
    String resultSts;
    @SerializedName("classId")
    String classid;
    @SerializedName("markObtain")
    String markObtain;
    @SerializedName("sectionId")
    String sectionid;
    @SerializedName("attendance")
    String attendance;
    @SerializedName("facilityId")
    String facilityid;
    @SerializedName("uniform")
    String uniform;
    @SerializedName("textbook")
    String textbook;

    /**
     * Every value is a string stored as passed, so marks and attendance are never checked as
     * numbers.
     */
    public ProgressionRecord(String stduentId, String stduentuid, String schoolid, String previousClass, String resultSts, String classid, String markObtain, String sectionid, String attendance, String facilityid, String uniform, String textbook) {
        this.stduentId = stduentId;
        this.stduentuid = stduentuid;
        this.schoolid = schoolid;
        this.previousClass = previousClass;
        this.resultSts = resultSts;
        this.classid = classid;
        this.markObtain = markObtain;
        this.sectionid = sectionid;
        this.attendance = attendance;
        this.facilityid = facilityid;
        this.uniform = uniform;
        this.textbook = textbook;
    }
}
