/*
 * Declares Room access to learning_master: insert, delete and update one entity, clear the table,
 * and read either the first row or all rows.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.LearningMaster;

import java.util.List;

@Dao
public interface LearningDao {

    /**
     * A plain insert aborts and throws on a key clash.
     */
    @Insert
    void insert(LearningMaster learning_master);

    @Delete
    void delete(LearningMaster learning_master);

    @Update
    void update(LearningMaster learning_master);

    @Query("DELETE FROM learning_master")
    void  deleteAlldata();

    /**
     * Runs the same SQL as allMaster but keeps only the first row; it returns null when the table
     * is empty.
     */
    @Query("SELECT *  FROM learning_master")
    LearningMaster getAllFaqInfodata();

    @Query("SELECT *  FROM learning_master")
    List<LearningMaster> allMaster();

}
