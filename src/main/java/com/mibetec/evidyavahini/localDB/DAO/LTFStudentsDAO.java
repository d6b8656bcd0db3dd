/*
 * Declares the Room queries for students' LTF answers, stored in ltf_student_answers and
 * ltf_student_answers_new, plus a month table. New answers are written in bulk to
 * ltf_student_answers_new, then updated one question at a time with the answer, status and marks,
 * and later with sync data. Reads over ltf_student_answers return distinct student lists,
 * per-topic counts and the rows still to sync (intStatus 2, vchSyncStatus 0).
 */
package com.mibetec.evidyavahini.localDB.DAO;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.LTFStudentAnswers;
import com.mibetec.evidyavahini.localDB.entities.LtfStudentAnswersNew;
import com.mibetec.evidyavahini.localDB.entities.MonthWiseData;
import com.mibetec.evidyavahini.models.LTFModelCalss;
import com.mibetec.evidyavahini.models.LTFModelClassNew;

import java.util.List;

@Dao
public interface LTFStudentsDAO {

    /**
     * REPLACE overwrites answers whose key already exists; Room runs the list insert in one
     * transaction.
     */
    @Insert(onConflict = REPLACE)
    void insertAll(List<LtfStudentAnswersNew> Entity);

    @Insert(onConflict = REPLACE)
    void insert(LtfStudentAnswersNew Entity);

    /**
     * Writes to the month table with REPLACE, so a row with the same key is overwritten.
     */
    @Insert(onConflict = REPLACE)
    void insertmonthdata(MonthWiseData Entity);

    /**
     * Writes to ltf_student_answers (the older entity), not ltf_student_answers_new.
     */
    @Update(onConflict = REPLACE)
    void update(LTFStudentAnswers Entity);

    @Delete
    void delete(LTFStudentAnswers Entity);

    /**
     * Sets intComogency on every row of that student and topic, across all classes and subjects.
     */
    @Query("UPDATE ltf_student_answers SET intComogency = :answer WHERE intStudentId = :studentId And intTopicId = :topicId")
    void updateCompetencyOfStudents(String answer, String studentId, String topicId);

    /**
     * Removes one student's rows from ltf_student_answers only; ltf_student_answers_new is
     * untouched.
     */
    @Query("DELETE FROM ltf_student_answers WHERE intStudentId = :studentId")
    void deleteLTFdata(String studentId);

    /**
     * Deletes every ltf_student_answers_new row of the student; nothing is updated.
     */
    @Query("DELETE FROM ltf_student_answers_new WHERE intStudentId = :studentId")
    void updateStduents(String studentId);

    /**
     * Room binds parameters by name, so the argument order differing from the WHERE order does not
     * matter.
     */
    @Query("SELECT * FROM ltf_student_answers WHERE intClassId = :classId And intStudentId = :studentId And intTopicId = :topicId And intSubjectId =:subjectId")
    List<LTFStudentAnswers> getCurrentAnswerByClassAndStudId(String studentId, String classId, String topicId, String subjectId);

    /**
     * COUNT(DISTINCT) counts each student once, however many answer rows they have for the topic;
     * it is 0 when none exist.
     */
    @Query("SELECT COUNT(DISTINCT intStudentId) FROM ltf_student_answers WHERE intClassId = :classId AND intSectionId = :sectionId AND intSubjectId = :subjectId AND intTopicId = :topicId")
    int getTestedLTFStudentCount(String classId, String sectionId, String subjectId, String topicId);

    @Query("DELETE FROM ltf_student_answers")
    void deleteAllLTFdata();

    @Query("DELETE FROM ltf_month_table")
    void deleteAllMonthRecordRecords();

    /**
     * DISTINCT applies to the four-column combination, so a student appears once per subject,
     * topic and class pairing. The columns map onto LTFModelCalss by name.
     */
    @Query("SELECT DISTINCT intStudentId, intSubjectId, intTopicId, intClassId FROM ltf_student_answers WHERE intClassId = :classId AND intSectionId = :sectionId AND intSubjectId = :subId")
    List<LTFModelCalss> getAllDistinctStudentList(String classId, String sectionId, String subId);

    // subId carries the school id
    @Query("SELECT DISTINCT intStudentId FROM ltf_student_answers WHERE intStatus = 2 AND intClassId = :classId AND intSectionId = :sectionId AND vchSchoolId = :subId ")
    List<LTFModelCalss> getAllDistinctStudentListNew(String classId, String sectionId, String subId);

    /**
     * Despite the name, there is no DISTINCT: every answer row of the class, section and school is
     * returned.
     */
    @Query("SELECT * FROM ltf_student_answers WHERE intClassId=:classId and intSectionId=:sectionId and vchSchoolId=:schoolId")
    List<LTFModelClassNew> getAllDistinctStudentLisTNew(String classId, String sectionId, String schoolId);

    /**
     * Arguments are bound by name, so subId, topicId and schoolId may be passed in any order
     * relative to the WHERE clause.
     */
    @Query("SELECT * FROM ltf_student_answers WHERE intClassId=:classId AND intSectionId=:sectionId AND vchSchoolId=:schoolId AND intSubjectId=:subId AND intTopicId=:topicId")
    List<LTFModelClassNew> getAllDistinctStudentLisTNewSpot(String classId, String sectionId, String subId, String topicId, String schoolId);

    /**
     * Selects answers with status 2 whose vchSyncStatus is still 0.
     */
    @Query("SELECT *  FROM ltf_student_answers WHERE  intStatus = 2  AND vchSyncStatus = 0")
    List<LTFStudentAnswers> geAllLTFStudentAnswers();

    /**
     * Counts the same rows geAllLTFStudentAnswers returns, so the two agree unless a write happens
     * between the calls.
     */
    @Query("SELECT count(*)  FROM ltf_student_answers WHERE  intStatus = 2  AND vchSyncStatus = 0")
    int getCountLTFStudentAnswers();

    /**
     * Counts the other students in the class in student_general_info; 0 means the given student is
     * the only one, or the class is empty.
     */
    @Query("Select count(*) from student_general_info WHERE intClassId = :classID AND intStudentId != :studentID")
    int checkStudent(String classID, String studentID);

    /**
     * A result above 0 means the student already has answers stored for that class.
     */
    @Query("Select count(*) from ltf_student_answers WHERE intStudentId = :studentID AND intClassId= :classId")
    int checkStudentData(String studentID, String classId);

    @Query("SELECT * from ltf_student_answers_new WHERE vchSchoolId = :schoolId")
    List<LtfStudentAnswersNew> getAllLtfData(String schoolId);

    /**
     * Finds the row to change by requiring chrCorrectAnswer to equal the questionId argument,
     * together with student, class, section, subject and topic. If nothing matches, nothing is
     * written.
     */
    @Query("UPDATE ltf_student_answers_new SET  vchAnswer  = :answer, intStatus  = :status, CorrectStudentsMarks  = :marks WHERE intStudentId = :studentId AND intClassId = :classId AND intSectionId   = :sectionId  AND intSubjectId = :subjectId And intTopicId = :topicId And chrCorrectAnswer  = :questionId")
    void updateStduentAnswerData(String answer, String status, String marks, String studentId, String classId, String sectionId, String subjectId, String topicId, String questionId);

    /**
     * Writes the intschoolid argument into vchGoToSynch and UUIDIt into dtDateOfSave. The row is
     * matched as in updateStduentAnswerData, with the school added.
     */
    @Query("UPDATE ltf_student_answers_new SET vchSyncStatus = :status, student_remarks  = :remarks, vchGoToSynch = :intschoolid, dtDateOfSave = :UUIDIt  WHERE intStudentId = :studentId AND intClassId = :classId AND intSectionId   = :sectionId  AND intSubjectId = :subjectId And intTopicId = :topicId And chrCorrectAnswer  = :questionId AND vchSchoolId = :schoolId")
    void updateStduentData(String status, String remarks, String intschoolid, String studentId, String classId, String sectionId, String subjectId, String topicId, String questionId, String UUIDIt, String schoolId);

    /**
     * Counts every row in ltf_student_answers_new, with no filter.
     */
    @Query("SELECT COUNT(*) FROM ltf_student_answers_new")
    int getAllStudentListNewCount();
}
