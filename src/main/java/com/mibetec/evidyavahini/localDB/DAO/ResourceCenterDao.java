/*
 * Declares the Room operations on resource_center_table: single-row insert, delete and update,
 * clearing the table, reading every row, and looking up one row by intResourceCenterId.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.ResourceCenterTable;

import java.util.List;

@Dao
public interface ResourceCenterDao {
    /**
     * ABORT makes a conflicting insert throw instead of replacing or skipping the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ResourceCenterTable table);

    @Delete
    void delete(ResourceCenterTable table);

    @Update
    void update(ResourceCenterTable table);

    @Query("DELETE FROM resource_center_table ")
    void deleteAllResourceCenterList();

    @Query("SELECT * FROM resource_center_table")
    List<ResourceCenterTable> getAllResourceCenterData();

    @Query("SELECT * FROM resource_center_table WHERE intResourceCenterId = :intResourceCenterId")
    ResourceCenterTable fetchResourceCenterDetailById(int intResourceCenterId);
}
