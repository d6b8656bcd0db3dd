package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.TeacherPostedValidation;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;

import java.util.List;

/**
 * Room DAO over validation_table and teacher_posted; the queries match rows by questionNo or
 * teacherId and, in one case, also by school_id.
 */
@Dao
public interface ValidationDao {

    @Insert
    void insert(ValidationTable table);

    @Insert
    void insert(TeacherPostedValidation table);

    @Delete
    void delete(ValidationTable table);

    @Query("DELETE FROM validation_table")
    void deleteAllValidation();

    /**
     * This keeps the ten rows with the lowest ids and deletes every other row.
     */
    @Query("DELETE FROM validation_table where id not in(select id from validation_table order by id Asc limit 10)")
    void deleteRecordByLevel();

    /**
     * This deletes all rows whose questionNo equals the argument.
     */
    @Query("DELETE FROM validation_table where questionNo = :questionNo")
    void deleteRecordByLevelStatus(String questionNo);

    @Query("DELETE FROM teacher_posted")
    void deleteAllPostedValidation();

    @Query("select * from validation_table where questionNo = :questionNo")
    ValidationTable getValidationTable(String questionNo);

    @Query("update validation_table set status = :status, level = :level where questionNo = :questionNo")
    void updateValidationtable(String questionNo, String status, String level);

    @Query("update teacher_posted set subject = :subjectname where teacherId = :emp_code")
    void updateSubject(String emp_code, String subjectname);

    @Query("update teacher_posted set classesTaughtId = :classesname where teacherId = :emp_code")
    void updateClasses(String emp_code, String classesname);

    @Query("update teacher_posted set mobile = :mobile where teacherId = :emp_code")
    void updateMobile(String emp_code, String mobile);

    /**
     * LIMIT 1 returns a single row even if the teacherId appears more than once; with no match the
     * result is null.
     */
    @Query("select * from teacher_posted where teacherId = :teacherId limit 1")
    TeacherPostedValidation getPostedTeacherTable(String teacherId);

    @Query("update teacher_posted set posted = :posted where teacherId = :emp")
    void updatePosted(String emp, String posted);

    /**
     * A row changes only when both teacherId and school_id match.
     */
    @Query("update teacher_posted set teacherTypeId = :teacherType where teacherId = :emp and school_id = :SchoolCode")
    void updateTeacherType(String emp,String teacherType,String SchoolCode);

    @Query("select * from validation_table")
    List<ValidationTable> getAllValidationTable();

    @Query("select count(*) from validation_table where status = '0'")
    int getNotAnsweredQuestionCount();

    /**
     * Counts every teacher_posted row whose posted value is '0', across all teachers and
     * schools.
     */
    @Query("select count(*) from teacher_posted where posted = '0'")
    int getNotAnsweredQuestionCountPosted();

    @Query("select count(*) from teacher_posted where posted = '0' and teacherId = :emp_code")
    int getNotAnsweredQuestionCountPostedTeacherId(String emp_code);

    @Query("select count(*) from teacher_posted where posted = '0' and school_id = :SchoolId")
    int getNotAnsweredQuestionCountPostedSchoolId(String SchoolId);

}
