/*
 * Room interface for the TeacherInformation table: a plain insert, delete of one row by primary
 * key, wiping the table and reading every row.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.TeacherInfo;

import java.util.List;

@Dao
public interface TeacherInfoDao {

    @Insert
    void insert(TeacherInfo teacherInfo);

    @Delete(entity = TeacherInfo.class)
    void delete(TeacherInfo master);

    @Query("DELETE from TeacherInformation")
    void deleteAllTeacherInfo();

    @Query("SELECT * FROM TeacherInformation")
    List<TeacherInfo> getAllTeacherInfodata();
}
