package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity;

/**
 * Room DAO over manual_attendance_entry_entity: how many manual attendance entries a teacher made in
 * a month of a year (date holds the year).
 */
@Dao
public interface ManualEntryDao {

    @Insert
    void insert(ManualAttendanceEntryEntity manualAttendanceEntryEntity);

    @Query("SELECT * FROM manual_attendance_entry_entity WHERE vchTeacherId = :teacherid AND month = :month AND date = :dt")
    ManualAttendanceEntryEntity getManualEntryRecordByDate(String teacherid, String month, String dt);

    @Query("SELECT count(*) FROM manual_attendance_entry_entity WHERE vchTeacherId = :teacherid AND month = :month AND date = :dt")
    int getManualEntryCount(String teacherid, String month, String dt);

    /**
     * count comes before month here.
     */
    @Query("UPDATE manual_attendance_entry_entity SET manualCounter = :count WHERE vchTeacherId = :teacherid AND month = :month AND date = :dt")
    void updateManualCountByDateAndId(String teacherid, String count, String month, String dt);

    @Query("DELETE FROM manual_attendance_entry_entity")
    void deleteAllManaualRecords();
}
