package com.mibetec.evidyavahini.localDB.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;

import java.util.List;

/**
 * Room DAO over master_data_download: one row per master data item (itemId) and its download state.
 */
@Dao
public interface MasterDataDownloadDao {

    @Insert
    void insert(MasterDataDownload masterDataDownload);

    @Query("UPDATE master_data_download SET download_status = :downloadStatus WHERE itemId = :masterType")
    void updateDownloadStatus(String downloadStatus, String masterType);

    /**
     * Sets the status of every item.
     */
    @Query("UPDATE master_data_download SET download_status = :downloadStatus")
    void updateDownloadStatusN(String downloadStatus);

    /**
     * Returns null when no row has this itemId.
     */
    @Query("SELECT download_status FROM master_data_download WHERE itemId = :masterType")
    String getBiometricStatus(String masterType);

    @Query("SELECT * FROM master_data_download")
    List<MasterDataDownload> getAllMaster();

    @Query("SELECT * FROM master_data_download")
    LiveData<List<MasterDataDownload>> getAllMasterData();
}
