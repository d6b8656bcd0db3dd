/*
 * Declares the Room queries on student_attendance_table, whose rows carry Date, class_id,
 * section_id, school_id, sync_date and a syncStatus flag that the queries test against 'Y' and
 * 'N'. Reads select rows still flagged 'N' by class, section, date or school, and the update
 * methods set the flag on rows matched by id. The delete queries clear rows by flag, by id or all
 * at once.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.StudentAttendanceTable;

import java.util.List;

@Dao
public interface StudentAttendanceTableDao {
    @Insert
    public void insert(StudentAttendanceTable studentAttendanceTable);

    @Query("SELECT * FROM student_attendance_table")
    public List<StudentAttendanceTable> getAllReports();

    /**
     * Filters on class only, with no check of sync status.
     */
    @Query("SELECT * FROM student_attendance_table WHERE class_id=:class_id")
    public List<StudentAttendanceTable> getAllReportsByClass(String class_id);
    /**
     * The section id comes before semester_id in this method's parameters, which is the reverse of
     * the non-sync lookups below; semester_id is matched against class_id.
     */
    @Query("SELECT * FROM student_attendance_table WHERE section_id=:section_id AND class_id=:semester_id ")
    public List<StudentAttendanceTable> getAllReportsBySection(String section_id,String semester_id);

    @Query("SELECT * FROM student_attendance_table where syncStatus=:syncStatus")
    public List<StudentAttendanceTable> getAllAttendanceRecordBySyncStatus(String syncStatus);

    @Query("SELECT * FROM student_attendance_table where class_id=:semester_id and syncStatus='N'")
    public List<StudentAttendanceTable> getAllNonSyncReportsByClass(String semester_id);

    /**
     * Arguments bind by name, so semester_id fills class_id even though the WHERE clause lists
     * section_id first.
     */
    @Query("SELECT * FROM student_attendance_table where section_id=:section_id and class_id=:semester_id and syncStatus='N'")
    public List<StudentAttendanceTable> getAllNonSyncReportsBySection(String semester_id, String section_id);

    /**
     * The single-row form of the query above: it returns null when nothing matches and the first
     * row when several do.
     */
    @Query("SELECT * FROM student_attendance_table where section_id=:section_id and class_id=:semester_id and syncStatus='N'")
    public StudentAttendanceTable getNotSyncReportBySection(String semester_id,String section_id);

    @Query("DELETE FROM student_attendance_table where id=:id")
    public void deleteReport(int id);

    @Query("DELETE FROM student_attendance_table where syncStatus='Y'")
    public void deleteSyncedReports();

    @Query("SELECT * FROM student_attendance_table where id=:id")
    public StudentAttendanceTable getReportById(int id);

    @Query("DELETE FROM student_attendance_table where syncStatus='N'")
    void deleteNotSyncedReports();

    /**
     * class_id!='' also rules out rows whose class_id is NULL.
     */
    @Query("SELECT * FROM student_attendance_table where section_id=:section_id and class_id=:semester_id and Date=:date and class_id!='' and syncStatus='N'")
    public StudentAttendanceTable getNotSyncReportBySectionDate(String date, String semester_id,String section_id);

    @Query("UPDATE student_attendance_table SET syncStatus = :syncStatus  WHERE id=:id")
    public void updateSyncStatusById(String syncStatus, int id);

    /**
     * A count above 0 means a row exists for that date, class and section in any school;
     * checkDataByDate narrows the check to one school.
     */
    @Query("SELECT COUNT(*) FROM student_attendance_table WHERE Date = :cur_date AND class_id=:semester_id AND section_id = :section_id")
    int checkData(String cur_date,String semester_id,String section_id);

    @Query("SELECT COUNT(*) FROM student_attendance_table WHERE Date = :cur_date AND class_id=:semester_id AND section_id = :section_id AND school_id=:schoolid")
    int checkDataByDate(String cur_date,String semester_id,String section_id,String schoolid);

    @Query("DELETE FROM student_attendance_table")
    void deleteAttendanceTable();

    /**
     * Changes the flag only when the id, class and section all match.
     */
    @Query("UPDATE student_attendance_table SET syncStatus = :syncStatus  WHERE id=:id AND class_id=:semester_id AND section_id=:section_id")
    public void updateReportByDateAndSectionId(String syncStatus, String semester_id, String section_id, int id);

    @Query("SELECT * FROM student_attendance_table WHERE syncStatus='N' AND school_id=:schoolid")
    public List<StudentAttendanceTable> getAllNonSyncReports(String schoolid);

    /**
     * Matches on sync_date, not on Date.
     */
    @Query("SELECT * FROM student_attendance_table WHERE sync_date=:date")
    public List<StudentAttendanceTable> getDateWiseSyncedRecord(String date);
}
