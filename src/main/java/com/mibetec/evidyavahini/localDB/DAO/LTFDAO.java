/*
 * Declares the Room queries for LTF records, held in ltf_table and ltf_test_report. It also has
 * single-column lookups that read class_table, student_general_info and ltf_student_answers_new.
 * Callers insert, update or delete rows, then read back subject, class and section lists and rows
 * with status '2', some of which carry a computed performance label. Every method runs
 * synchronously except getALLSavedSchoolList, which returns LiveData that Room re-queries when
 * ltf_table changes.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.mibetec.evidyavahini.localDB.entities.LTFTestReport;

import java.util.List;

@Dao
public interface LTFDAO {


    /**
     * With REPLACE, a row that clashes on the primary key or a unique index is deleted and this
     * one is inserted in its place, so inserting the same key twice keeps only the latest values.
     */
    @Insert(onConflict = REPLACE)
    void insert(LTFTable Entity);

    @Insert(onConflict = REPLACE)
    void insert(LTFTestReport Entity);


    /**
     * REPLACE here covers an update that would make this row's key collide with another row; the
     * other row is removed rather than the update failing.
     */
    @Update(onConflict = REPLACE)
    void update(LTFTable Entity);

    @Delete
    void delete(LTFTable Entity);

    @Query("DELETE FROM ltf_table")
    void deleteAllLTFdata();

    /**
     * DISTINCT returns each subject id once, even though ltf_table holds one row per student,
     * topic and so on.
     */
    @Query("SELECT DISTINCT intSubjectId FROM ltf_table")
    List<String> getAllSubjects();

    /**
     * For a single String result, Room reads the first returned row, so if several rows share the
     * name any one of their ids may come back; no match gives null.
     */
    @Query("Select intSubjectId from ltf_table where vchSubjectName = :subjectName")
    String getSubjectId(String subjectName);

    @Query("Select vchSubjectName from ltf_table where intSubjectId = :subjectId")
    String getSubjectName(String subjectId);

    /**
     * All six key columns must match. A null argument binds NULL, and NULL = NULL is never true in
     * SQL, so no row changes.
     */
    @Query("UPDATE ltf_table SET intComogency = :competencyId WHERE intStudentId = :studentId AND intSubjectId = :subjectId  And intClassId  = :classId AND intSectionId   = :sectionId And intTopicId = :topicId AND vchSchoolId = :schoolId")
    void updateCompetency(String competencyId, String studentId, String subjectId, String classId, String sectionId, String topicId, String schoolId);

    /**
     * subId is compared with vchSubjectName, not intSubjectId, so callers must pass the subject's
     * name.
     */
    @Query("SELECT * FROM ltf_table where intClassId = :classId AND intSectionId  = :sectionId AND vchSubjectName=:subId AND vchSchoolId = :schoolId")
    List<LTFTable> getAllSubjectCompetencies(String classId, String sectionId, String subId, String schoolId);

    /**
     * Both filters compare against text literals, so a row stored with the integer 2 in a column
     * with no text affinity would not match.
     */
    @Query("SELECT * FROM ltf_table where intStatus= '2' AND vchValue ='21'")
    List<LTFTable> getAllLTFReportCheck();

    /**
     * The CASE turns a stored code into a label, e.g. vchValue '21' becomes 'Moderate', and any
     * unlisted code becomes an empty string. Rows are limited to status '2' and the given school.
     */
    @Query("SELECT *,CASE WHEN vchValue ='11' THEN 'Very High' WHEN vchValue ='12' THEN 'High' WHEN vchValue ='21' THEN 'Moderate' WHEN vchValue ='22' THEN 'Low' WHEN vchValue ='31' THEN 'Very Low' ELSE '' END AS performance FROM ltf_table where intStatus= '2'  AND vchSchoolId= :schoolId ")
    List<LTFTable> getAllLTFReport(String schoolId);

    /**
     * One entry per class id of the school; the order is whatever SQLite returns, since there is
     * no ORDER BY.
     */
    @Query("SELECT DISTINCT intClassId  FROM ltf_table where vchSchoolId = :schoolId ")
    List<String> getAllclasses(String schoolId);

    /**
     * Returns section names, not ids, for the chosen class within the school.
     */
    @Query("SELECT DISTINCT vchSectionName FROM ltf_table where intClassId = :selectedClass AND vchSchoolId = :schoolId")
    List<String> getAllSection(String selectedClass, String schoolId);


    /**
     * The argument is matched against intStatus, so this returns every saved report carrying that
     * status value.
     */
    @Query("Select * from ltf_test_report where intStatus = :draftId")
    List<LTFTestReport> getALLSavedLtfDataSchool(String draftId);

    @Query("Select * from ltf_test_report where intSchoolId = :schoolId")
    List<LTFTestReport> getALLSavedLtfDataSchoolWise(String schoolId);


    /**
     * Deletes every ltf_test_report row whose intStudentId equals the argument.
     */
    @Query("DELETE FROM ltf_test_report WHERE intStudentId = :draftId")
    void deleteRecord(String draftId);

    /**
     * The second argument is compared with dtDateOfSave, so a row is removed only when both the
     * student id and that column match.
     */
    @Query("DELETE FROM ltf_test_report WHERE intStudentId = :studentId AND dtDateOfSave = :subjectId ")
    void deleteRecordIndividual(String studentId, String subjectId);

    /**
     * Removes every report row whose dtDateOfSave equals key, for any student.
     */
    @Query("DELETE FROM ltf_test_report WHERE dtDateOfSave = :key")
    void deleteRecordIndividualDraft(String key);

    /**
     * Counts report rows by intStatus, the same filter that getALLSavedLtfDataSchool uses.
     */
    @Query("Select count(*) from ltf_test_report where intStatus = :dratfID")
    int getDraftCount(String dratfID);

    /**
     * Only vchValue and the computed performance column come back, mapped into LTFTestReport by
     * column name. The labels here are spelled 'Very high' and 'VeryLow', which differs from
     * getAllLTFReport, and rows with vchValue '0' are left out.
     */
    @Query("SELECT vchValue,CASE WHEN vchValue  ='11' THEN 'Very high' WHEN vchValue  ='12' THEN 'High' WHEN vchValue  ='21' THEN 'Moderate' WHEN vchValue  ='22' THEN 'Low' WHEN vchValue  ='31' THEN 'VeryLow' ELSE '' END AS performance FROM ltf_table where intStatus= '2' AND vchValue !='0' AND vchSchoolId= :schoolId ")
    LiveData<List<LTFTestReport>> getALLSavedSchoolList(String schoolId);

    /**
     * Reads class_table, not an LTF table, and returns null when the class id has no row.
     */
    @Query("Select vchClassNameWithShift from class_table where intClassId = :classId")
    String getClassName(String classId);

    /**
     * Reads student_general_info for the name; null when the student id is absent.
     */
    @Query("Select  vchStudentName from student_general_info where intStudentId = :studentId")
    String getstudentname(String studentId);

    /**
     * Clears one student's rows from ltf_student_answers_new.
     */
    @Query("DELETE FROM ltf_student_answers_new WHERE intStudentId = :studentId")
    void deleteRecordNEWLTFIndividual(String studentId);

    /**
     * Sets vchGoToSynch on every report row whose intStatus equals draftid, not on a single row.
     */
    @Query("UPDATE ltf_test_report set vchGoToSynch = :synch WHERE intStatus = :draftid")
    void updateDraftSyncStatus(String draftid, String synch);
}
