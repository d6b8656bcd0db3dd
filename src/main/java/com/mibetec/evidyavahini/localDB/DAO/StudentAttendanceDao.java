/*
 * Declares the Room queries on student_attendance_report, where each row carries a date, class,
 * section, student, school, a status code and a studentattended flag. Reads treat rows with status
 * P, A or L and studentattended 'N' as not yet synced, while deleteSyncedAttendanceRecord removes
 * those whose flag is 'Y'. Room supplies the implementations from these annotations, and every
 * call blocks the caller.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;

import java.util.List;

@Dao
public interface StudentAttendanceDao {
    @Insert
    public void insert(StudentAttendance studentAttendance);


    @Query("SELECT * FROM student_attendance_report")
    public List<StudentAttendance> getAllStudentAttendance();

    /**
     * Returns a single row: the first one the cursor yields when several match, or null when none
     * match.
     */
    @Query("SELECT * FROM student_attendance_report WHERE Date=:cur_date AND classId=:semester_id AND sectionID=:section_id")
    public StudentAttendance getStudentAttendanceRecordBydate(String cur_date, String semester_id, String section_id);

    /**
     * The same lookup, narrowed by school instead of by section.
     */
    @Query("SELECT * FROM student_attendance_report WHERE Date=:cur_date AND classId=:semester_id AND school_id=:school_id")
    public StudentAttendance getStudentAttendanceRecordBydateNew(String cur_date, String semester_id, String school_id);

    /**
     * Removes the rows of every student for that date and section, across all schools.
     */
    @Query("DELETE FROM student_attendance_report WHERE Date=:date AND sectionID=:section_id")
    public void deleteAlreadySubmittedRecord(String date, String section_id);

    @Query("DELETE FROM student_attendance_report WHERE Date=:date AND sectionID=:section_id AND school_id=:schoolid")
    void deleteAlreadySubmittedRecordNew(String date, String section_id, String schoolid);

    /**
     * Rewrites status, remark and updatedDate for one student's row; cur_date fills updatedDate,
     * while date only selects the row.
     */
    @Query("UPDATE student_attendance_report SET studentAttendanceStatus = :status, remark = :remark, updatedDate = :cur_date  WHERE Date=:date AND sectionID=:section_id AND studentID=:student_id AND school_id=:school_id")
    public void updateStudentAttendanceByDateAndSectionId(String date, String section_id, String student_id, String status, String remark, String cur_date, String school_id);

    /**
     * Sets the status alone and does not filter by school.
     */
    @Query("UPDATE student_attendance_report SET studentAttendanceStatus = :status  WHERE Date=:date AND sectionID=:section_id AND studentID=:student_id")
    public void updateDraftStudentAttendanceByDateAndSectionId(String date, String section_id, String student_id, String status);

    /**
     * Unsynced rows are those marked P, A or L whose studentattended flag is still 'N'.
     */
    @Query("SELECT * FROM student_attendance_report WHERE school_id=:school_id AND studentAttendanceStatus IN ('P','A','L') AND studentattended='N'")
    public List<StudentAttendance> getAllNotSyncedAttendanceRecord(String school_id);

    @Query("SELECT * FROM student_attendance_report WHERE classId=:section AND studentAttendanceStatus IN ('P','A','L') AND studentattended='N'")
    public List<StudentAttendance> getAttendanceRecordsByClassId(String section);

    @Query("SELECT * FROM student_attendance_report WHERE studentAttendanceStatus IN ('P','A','L') AND studentattended='N'")
    public List<StudentAttendance> getAllNotSyncedStudentAttendance();

    @Query("DELETE  FROM student_attendance_report WHERE school_id=:schoolid AND studentAttendanceStatus IN ('P','A','L') AND studentattended='Y'")
    public List<StudentAttendance> deleteSyncedAttendanceRecord(String schoolid);

    @Query("DELETE FROM student_attendance_report")
    public void deleteAllStudentAttendance();

    /**
     * Keeps only rows with status 'C'; rows whose status is NULL also stay, because NULL != 'C' is
     * not true.
     */
    @Query("DELETE FROM student_attendance_report WHERE studentAttendanceStatus !='C'")
    public void deleteAllunSyncRecord();

    /**
     * Counts rows marked P, A or L for a date, across all classes and schools.
     */
    @Query("SELECT COUNT(*) FROM student_attendance_report WHERE Date=:date AND studentAttendanceStatus IN ('P','A','L')")
    int getTodayAttendance(String date);

    /**
     * Counts rows that still have status 'T' on that date.
     */
    @Query("SELECT COUNT(*) FROM student_attendance_report WHERE Date=:date AND studentAttendanceStatus='T'")
    int getAllBlankAttdRecord(String date);

    @Query("SELECT * FROM student_attendance_report WHERE Date=:date AND studentattended='N'")
    List<StudentAttendance> getTodayAttendanceList(String date);

    /**
     * Returns a single String: the section_name of the first matching row, or null when there is
     * none.
     */
    @Query("SELECT section_name FROM student_attendance_report WHERE section_id=:section_id")
    String getSectionName(String section_id);

    @Query("SELECT std_name FROM student_attendance_report WHERE section_id=:section_id")
    String getClassName(String section_id);

}
