/*
 * Declares the data-access operations on grd_profile_table, where rows are looked up and updated
 * by the grd_teacher_id column. Inserts skip a conflicting row instead of replacing it. The
 * targeted UPDATE queries change one or two name columns or the salary column without loading the
 * row first.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;

@Dao
public interface TeacherProfileDao {

    /**
     * With IGNORE, when an insert conflicts with a stored row, the new row is dropped and the
     * stored one stays unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(TeacherProfile teacherprofile);

    @Update()
    void update(TeacherProfile teacherprofile);

    @Delete
    void delete(TeacherProfile teacherprofile);

    /**
     * The LiveData form emits again when the table changes; the plain form below returns null when
     * no row matches.
     */
    @Query("select * from grd_profile_table where grd_teacher_id = :teacher_id")
    LiveData<TeacherProfile> getTeacherProfileData(String teacher_id);

    @Query("select * from grd_profile_table where grd_teacher_id = :teacher_id")
    TeacherProfile getTeacherProfileDatanew(String teacher_id);

    @Query("DELETE FROM grd_profile_table")
    void deleteAllData();

    /**
     * Binds the same name to both name columns in one statement.
     */
    @Query("UPDATE grd_profile_table SET grd_teacher_first_name_gu= :name, grd_teacher_first_name_en= :name WHERE grd_teacher_id= :UNIQUE_ID")
    void updateTeacherInf(final String UNIQUE_ID, final String name);

    @Query("UPDATE grd_profile_table SET grd_teacher_first_name_gu= :name WHERE grd_teacher_id= :UNIQUE_ID")
    void updateTeacherInfP(final String UNIQUE_ID, final String name);

    @Query("UPDATE grd_profile_table SET grd_teacher_first_name_en= :name WHERE grd_teacher_id= :UNIQUE_ID")
    void updateTeacherInfE(final String UNIQUE_ID, final String name);

    @Query("UPDATE grd_profile_table SET grd_teacher_salary= :name WHERE grd_teacher_id= :UNIQUE_ID")
    void updateSalaryData(final String UNIQUE_ID, final String name);
}
