/*
 * Room queries over two tables: teacherlist, which is read and filtered by activeStatus, and
 * teacherlistschool, a per-school list whose rows can be cleared by school or by teacher and then
 * inserted again. Both inserts replace any row with the same key.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.entities.TeacherListSchoolWise;

import java.util.List;

@Dao
public interface TeacherListDao {

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insert(TeacherList teacherList);

        @Delete(entity = TeacherList.class)
        void delete(TeacherList teacherList);

        @Update(entity = TeacherList.class)
        void update(TeacherList teacherList);

        @Query("DELETE from teacherlist where activestatus='DELETE'")
        void deleteAllNonTeacherList();

        @Query("DELETE from teacherlistschool where teacherId=:teacherId")
        void deleteInactiveSchoolTeacher(String teacherId);


        /**
         * Changes only biodataDate on rows with that teacherId; if no row matches, nothing
         * changes.
         */
        @Query("update teacherlist set biodataDate=:date where teacherId=:teacherid")
        public void updateBioDate(String teacherid, String date);

        @Query("DELETE from teacherlist")
        void deleteAllTeacherList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSchoolTeacher(TeacherListSchoolWise teacherListSchoolWise);


    @Query("DELETE from teacherlistschool where schoolCode=:schoolCode")
    void deleteAllSchoolTeacherList(String schoolCode);

    @Query("select * from teacherlist where activeStatus in ('Add','Edit','INSERTED','NOC') order by centralisedName ASC")
        List<TeacherList> getAllTeacherListData();

    /**
     * Leaves out teachers marked regStatus 'NoBio' in teacherlist; under SQL NOT IN rules, a null
     * teacherId among those rows makes the filter match nothing, which gives an empty list.
     */
    @Query("select * from teacherlistschool where schoolCode=:schoolCode and teacherId not in (select teacherId from teacherlist where regStatus='NoBio')order by centralisedName ASC")
    List<TeacherListSchoolWise> getAllSchoolTeacherListData(String schoolCode);

    /**
     * GROUP_CONCAT joins all ids with commas, for example 'T1,T2,T3', and yields null when the
     * table is empty.
     */
    @Query("select GROUP_CONCAT(teacherId) from teacherlist")
    public String getAllTeacherIds();

    @Query("select * from teacherlist where activeStatus='Delete' order by centralisedName ASC")
        List<TeacherList> getAllNonTeacherListData();

        @Query("select * from teacherlist where teacherId=:teacherId")
        public TeacherList fetchTeacherDetailById(String teacherId);


}
