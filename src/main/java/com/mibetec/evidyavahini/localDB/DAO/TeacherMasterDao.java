/*
 * Room queries over the TeacherMasterData table: upsert of a TeacherMaster, delete of one row by
 * key, clearing the table and reading all rows.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;

import java.util.List;

@Dao
public interface TeacherMasterDao {

        /**
         * REPLACE overwrites a row with the same key instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insert(TeacherMaster master);

        @Delete(entity = TeacherMaster.class)
        void delete(TeacherMaster master);

        @Query("DELETE from TeacherMasterData")
        void deleteAllTeacherMasterData();

        @Query("SELECT * FROM TeacherMasterData")
        List<TeacherMaster> getAllTeacherMasterData();

}
