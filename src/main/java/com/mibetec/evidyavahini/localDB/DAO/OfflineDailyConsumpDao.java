package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.OfflineDailyData;

import java.util.List;

@Dao
public interface OfflineDailyConsumpDao {
    // allowing to insert the data to database
    //  and we are using @insert annotation
    //  to perform our insert operation.
    @Insert
    void insert(OfflineDailyData offlineDailyData);

    // allowing to delete a specific
    // daily data record from our database.
    // using @delete annotation for this.
    @Delete
    void delete(OfflineDailyData offlineDailyData);

    // on below line we are making query to delete all data
    // present in our database
    @Query("DELETE FROM OfflineDailyData")
    void deleteMDM();

    /**
     * Removes every row with this mdmDate, not just one.
     */
    @Query("DELETE  FROM OfflineDailyData WHERE mdmDate = :mdmDate")
    void deleteSyncedOfflineInfo(String mdmDate);

    /**
     * Several rows can share a date, so a list is returned.
     */
    @Query("SELECT * FROM OfflineDailyData WHERE mdmDate =:mdmDate")
    List<OfflineDailyData> getOfflineDataForSync(String mdmDate);

    @Query("SELECT * FROM OfflineDailyData")
    List<OfflineDailyData> getOfflineInfodata();

    @Query("SELECT count(*)  FROM OfflineDailyData")
    int getofflineCount();

    /**
     * Each list element becomes its own placeholder, and mdmDate is bound after them.
     */
    @Query("UPDATE  OfflineDailyData SET offlineMdm = :offlineInfo  WHERE mdmDate = :mdmDate")
    void  updateOfflineInfo(String mdmDate, List<String> offlineInfo);
}
