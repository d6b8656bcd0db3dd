/*
 * Declares the Room queries that store, clear and read school rows, set each row's downloaded and
 * ltf_downloaded flags and its update time, and look up school names and row counts. Every method
 * except getAllSchoolUpdateddata runs on the caller's thread and returns at once.
 * getAllSchoolUpdateddata returns LiveData that re-reads the table when it changes.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SchoolInfo;

import java.util.Date;
import java.util.List;

/**
 * Room DAO over SchoolInformation and school_data_table.
 */
@Dao
public interface SchoolDataDao {

    @Insert
    void insert(SchoolInfo schoolInfo);

    @Insert
    void insert(SchoolData schoolData);

    @Delete
    void delete(SchoolInfo schoolInfo);

    @Query("DELETE FROM SchoolInformation")
    void deleteAllSchoolInfo();

    @Query("DELETE FROM school_data_table")
    void deleteAllSchoolData();

    @Query("UPDATE school_data_table SET downloaded=:downloaded WHERE id = :id")
    void updateDownloadStatus(String downloaded, Integer id);

    @Query("UPDATE school_data_table SET dateUpdated=:dt WHERE id = :id")
    void updateUpdatedTime(Date dt, Integer id);

    @Query("UPDATE school_data_table SET ltf_downloaded=:downloaded WHERE id = :id")
    void updateLTFStatus(String downloaded, Integer id);

    @Query("SELECT * FROM SchoolInformation")
    List<SchoolInfo> getAllSchoolInfodata();

    @Query("SELECT * FROM school_data_table")
    List<SchoolData> getAllSchoolList();

    /**
     * DESC binds only to the last key, so rows are sorted by ltf_downloaded ascending first. Rows
     * with equal ltf_downloaded values then put the larger downloaded string first.
     */
    @Query("SELECT * FROM school_data_table ORDER by ltf_downloaded, downloaded DESC")
    List<SchoolData> getAllSchooldata();

    /**
     * The term is wrapped in % on both sides, so it matches anywhere in the name or the UDISE
     * code. An empty term matches every row whose name or code is not null. A null term makes both
     * LIKE tests null and returns no rows.
     */
    @Query("SELECT * FROM school_data_table WHERE school_Name LIKE '%' ||:schoolQuery|| '%' OR udise_Code LIKE '%' ||:schoolQuery|| '%' ORDER by dateUpdated desc")
    List<SchoolData> getAllQuerySchoolData(String schoolQuery);

    @Query("select * from school_data_table order by dateUpdated desc")
    LiveData<List<SchoolData>> getAllSchoolUpdateddata();

    @Query("select school_Name from school_data_table where udise_Code = :udiseCode")
    String getSchoolname(String udiseCode);

    @Query("select school_Name from school_data_table where school_Id = :id")
    String getSchoolnameByid(String id);

    @Query("SELECT * FROM school_data_table where downloaded = :downloaded")
    List<SchoolData> getAllDownloadedSchoolData(String downloaded);

    @Query("SELECT count(*) FROM school_data_table")
    int getAllSchoolTaggedCount();

    @Query("SELECT count(*) FROM school_data_table where downloaded = :downloaded")
    int getAllDownloadedSchoolDataMon(String downloaded);

    @Query("SELECT count(*) FROM school_data_table where ltf_downloaded=:downloaded")
    int getAllDownloadedSchoolDataLTF(String downloaded);

    @Query("SELECT * FROM school_data_table where ltf_downloaded = :downloaded")
    List<SchoolData> getAllLTFDownloadedSchoolData(String downloaded);
}
