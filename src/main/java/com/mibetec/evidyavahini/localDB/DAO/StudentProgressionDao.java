/*
 * Declares the Room calls for the student_progression_draft table: insert one draft record, read
 * all records or those with a given syncStatus, set one record's status to 'Y' by id, and delete
 * all rows or those with a given status. Room runs the SQL given in each annotation.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.StudentProgressionEntity;

import java.util.List;

@Dao
public interface StudentProgressionDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(StudentProgressionEntity entity); // Add individually

    @Query("DELETE FROM student_progression_draft")
    void  deleteAllMaster();

    @Query("DELETE FROM student_progression_draft WHERE syncStatus = :syncStatus")
    void deleteProgressionRecords(String syncStatus);

    @Query("SELECT * FROM student_progression_draft WHERE syncStatus = :syncStatus")
    List<StudentProgressionEntity> getAllProgressionRecordsBySybcStatus(String syncStatus);

    @Query("SELECT * FROM student_progression_draft")
    List<StudentProgressionEntity> getAllProgressionRecords();


    /**
     * Always writes 'Y' whatever the old status was; an id with no row changes nothing.
     */
    @Query("UPDATE student_progression_draft SET syncStatus = 'Y' WHERE id = :id")
    void updateRecordSyncStatus(int id);
}
