/*
 * Declares the Room queries on student_group, covering insert, a full read, a grouped survey read
 * and a full delete, plus lookups that map a group name to its id and an id to its name.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity;

import java.util.List;

@Dao
public interface StudentGroupDao {
    @Insert
    public void insert(StudentGroupEntity studentGroupEntity);

    @Query("SELECT * FROM student_group")
    public List<StudentGroupEntity> getAllStudentGroup();

    /**
     * One row per group id; class rows with an empty or NULL grpId are excluded.
     */
    @Query("SELECT * FROM student_group where grpId!='' GROUP BY grpId")
    public List<StudentGroupEntity> getAllStudentGrpSurvey();

    @Query("DELETE FROM student_group")
    public void deleteAllStudentGroupData();

    /**
     * Returns the id of the first row with exactly that name, or null when no row has it.
     */
    @Query("SELECT studentGroupId FROM student_group WHERE studentGroupName=:group_name")
    String getGroupId(String group_name);

    /**
     * Filters on studentGroupID, the same column that getGroupname looks up by.
     */
    @Query("SELECT * FROM student_group WHERE studentGroupID=:student_grp_id")
    public List<StudentGroupEntity> getAllStudentGroupByClassId(String student_grp_id);

    @Query("SELECT studentGroupName FROM student_group WHERE studentGroupID=:student_grp_ID")
    String getGroupname(String student_grp_ID);
}
