package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.TeacherPostedValidation;
import com.mibetec.evidyavahini.localDB.entities.ValidationTable;

import java.util.List;

/**
 * Room DAO over Validation_Table and TeacherPosted_Table; the queries match rows by EMP_CODE and,
 * in some cases, also by SCHOOLCODE.
 */
@Dao
public interface ValidationDao {

    @Insert
    void insert(ValidationTable table);

    @Insert
    void insert(TeacherPostedValidation table);

    @Delete
    void delete(ValidationTable table);

    @Query("DELETE FROM Validation_Table")
    void deleteAllValidation();

    /**
     * This keeps the ten rows with the lowest ids and deletes every other row.
     */
    @Query("DELETE FROM Validation_Table where id not in(select id from Validation_Table order by id Asc limit 10)")
    void deleteRecordByLevel();

    /**
     * This deletes all rows whose EMP_CODE equals the argument.
     */
    @Query("DELETE FROM Validation_Table where EMP_CODE=:status")
    void deleteRecordByLevelStatus(String status);

    @Query("DELETE FROM TeacherPosted_Table")
    void deleteAllPostedValidation();

    @Query("select * from Validation_Table where EMP_CODE=:EMP_CODE")
    ValidationTable getValidationTable(String EMP_CODE);

    @Query("update Validation_Table set Status=:status where EMP_CODE=:emp")
    void updateValidationtable(String emp, String status, String aNew);

    @Query("update Validation_Table set Subject=:subjectname where EMP_CODE=:emp_code")
    void updateSubject(String emp_code, String subjectname);

    @Query("update Validation_Table set Classes=:classesname where EMP_CODE=:emp_code")
    void updateClasses(String emp_code, String classesname);

    @Query("update Validation_Table set MobileNo=:mobile where EMP_CODE=:emp_code")
    void updateMobile(String emp_code, String mobile);

    /**
     * LIMIT 1 returns a single row even if the EMP_CODE appears more than once; with no match the
     * result is null.
     */
    @Query("select * from TeacherPosted_Table where EMP_CODE=:schoolId limit 1")
    TeacherPostedValidation getPostedTeacherTable(String schoolId);

    @Query("update TeacherPosted_Table set Posted=:posted where EMP_CODE=:emp")
    void updatePosted(String emp, String posted);

    /**
     * A row changes only when both EMP_CODE and SCHOOLCODE match.
     */
    @Query("update TeacherPosted_Table set TeacherType=:teacherType where EMP_CODE=:emp and SCHOOLCODE=:SchoolCode")
    void updateTeacherType(String emp,String teacherType,String SchoolCode);

    @Query("select * from Validation_Table")
    List<ValidationTable> getAllValidationTable();

    @Query("select count(*) from Validation_Table where status='0'")
    int getNotAnsweredQuestionCount();

    /**
     * Counts every TeacherPosted_Table row whose Posted value is 0, across all teachers and
     * schools.
     */
    @Query("select count(*) from TeacherPosted_Table where Posted=0")
    int getNotAnsweredQuestionCountPosted();

    @Query("select count(*) from TeacherPosted_Table where Posted=0 and EMP_CODE=:emp_code")
    int getNotAnsweredQuestionCountPostedTeacherId(String emp_code);

    @Query("select count(*) from TeacherPosted_Table where Posted=0 and SCHOOLCODE=:SchoolId")
    int getNotAnsweredQuestionCountPostedSchoolId(String SchoolId);

}
