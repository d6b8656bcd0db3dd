package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.Master;

import java.util.List;

/**
 * Room DAO over master_table, which holds the district, block and cluster lists as text.
 */
@Dao
public interface MasterDataDao {

    @Insert
    void insert(Master master);

    @Query("DELETE FROM master_table")
    void deleteAllMaster();

    /**
     * Returns the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM master_table")
    Master getMasterData();

    @Query("SELECT * FROM master_table")
    List<Master> getAllMasterData();
}
