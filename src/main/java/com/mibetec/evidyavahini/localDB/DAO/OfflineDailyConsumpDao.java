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
     * Deletes at most the one row whose primary key equals id.
     */
    @Query("DELETE  FROM OfflineDailyData WHERE id = :id")
    void deleteSyncedOfflineInfo(String id);

    /**
     * Ids are unique, so the list holds at most one row.
     */
    @Query("SELECT * FROM OfflineDailyData WHERE id =:id")
    List<OfflineDailyData> getOfflineDataForSync(String id);

    @Query("SELECT * FROM OfflineDailyData")
    List<OfflineDailyData> getOfflineInfodata();

    @Query("SELECT count(*)  FROM OfflineDailyData")
    int getofflineCount();

    /**
     * Each list element becomes its own placeholder, and id is bound after them.
     */
    @Query("UPDATE  OfflineDailyData SET offlineInfo = :offlineInfo  WHERE id = :id")
    void  updateOfflineInfo(String id, List<String> offlineInfo);
}
