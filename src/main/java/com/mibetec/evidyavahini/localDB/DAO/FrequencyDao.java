/*
 * Declares the Room queries over frequency_table, whose rows are keyed by schoolId and hold a
 * date, a monitoring status and a day counter. Callers insert a row, change it through the
 * targeted UPDATE queries, and read it back or count rows by school, date or status.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.FrequencyTable;

import java.util.List;

@Dao
public interface FrequencyDao {

    /**
     * A conflicting row makes the insert throw instead of replacing or skipping it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(FrequencyTable table);

    /**
     * Matches the stored row by the entity's primary key and rewrites its columns.
     */
    @Update
    void update(FrequencyTable table);
    @Delete
    void delete(FrequencyTable table);


    /**
     * Returns a single row: if several rows share the schoolId only one is returned, and no match
     * gives null.
     */
    @Query("SELECT * FROM frequency_table WHERE schoolId = :lgSchoolId")
    FrequencyTable getFrequencyOfSchool(String lgSchoolId);
    /**
     * Compares date with =, so the argument must equal the stored string exactly.
     */
    @Query("SELECT COUNT(*) FROM frequency_table WHERE date = :currentYMDdate_month")
    int getCurrentMonthCount(String currentYMDdate_month);
    @Query("SELECT COUNT(*) FROM frequency_table WHERE date = :currentYMDdate")
    int getCurrentDateCount(String currentYMDdate);


    @Query("SELECT * FROM frequency_table WHERE schoolId = :lgSchoolId AND date LIKE '%' || :currentDate || '%'")
    List<FrequencyTable> getFrequencyOfSchoolByDate(String lgSchoolId, String currentDate);

    @Query("SELECT * FROM frequency_table WHERE schoolId = :lgSchoolId AND monitoringStatus = :currentDate")
    int checkMonitoringDone(String lgSchoolId, String currentDate);

    /**
     * Counts rows whose date contains currentMonth anywhere, a substring test rather than a date
     * comparison.
     */
    @Query("SELECT COUNT(*) FROM frequency_table WHERE schoolId = :lgSchoolId AND date LIKE '%' || :currentMonth || '%' ")
    int checkCurrentMonth(String lgSchoolId, String currentMonth);

    @Query("SELECT COUNT(*) FROM frequency_table WHERE schoolId = :lgSchoolId AND monitoringStatus = 'Completed' ")
    int getCompletedSchool(String lgSchoolId);

    @Query("SELECT COUNT(*) FROM frequency_table WHERE schoolId = :lgSchoolId AND date LIKE '%' || :currentMonth || '%' ")
    int getCurrentMonthCountBySchoolId(String lgSchoolId, String currentMonth);

    @Query("SELECT COUNT(*) FROM frequency_table WHERE schoolId = :lgSchoolId")
    int getFrequencyOfSchoolDataCount(String lgSchoolId);

    /**
     * Adds 1 in SQL to every row of the school, so no read is needed first.
     */
    @Query("UPDATE frequency_table SET frequency_day_count = frequency_day_count + 1 WHERE schoolId=:lgSchoolId")
    public  void updateFrequency_dayCount(String lgSchoolId);

    /**
     * Takes the date first and the schoolId second, the reverse of updateFrequencyTableDate below.
     */
    @Query("UPDATE frequency_table SET date = :currentDate WHERE schoolId=:lgSchoolId")
    public  void updateFrequencyTable(String currentDate,String lgSchoolId);


    @Query("UPDATE frequency_table SET monitoringStatus=:status WHERE schoolId=:lgSchoolId")
    public  void updateFrequencyStatus(String lgSchoolId, String status);

    @Query("UPDATE frequency_table SET date = :date WHERE schoolId = :lgSchoolId")
    void updateFrequencyTableDate(String lgSchoolId, String date);

    /**
     * The odd argument is written into the date column.
     */
    @Query("UPDATE frequency_table SET date = :odd, monitor_id = :monitor_id,monitoringStatus = :status, schoolType = :schoolType, startDate = :startdate WHERE schoolId = :lgSchoolId")
    void updateFrequency(String lgSchoolId, String status, String odd, String monitor_id, String schoolType,String startdate);

    @Query("UPDATE frequency_table SET monitoringStatus = :status, startTime = :startTime, endTime = :endTime, rv = :rv WHERE schoolId = :lgSchoolId")
    void updateFrequencySubmission(String lgSchoolId, String status, String startTime, String endTime,String rv);

    @Query("DELETE FROM frequency_table")
    public  void deleteAllCertificationData();

}
