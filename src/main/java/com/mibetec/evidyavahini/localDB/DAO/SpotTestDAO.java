/*
 * Declares the Room queries for spot test reports in `spot_test_report_table`, grouped by
 * school_id and session: single-row insert, update and delete, per-school listing, bulk delete,
 * and count checks. Rows are picked out by school, by session, and by whether their sync status is
 * `SYNCED`.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.SpotTestReport;

import java.util.List;

@Dao
public interface SpotTestDAO {

    /**
     * A primary-key conflict throws and the insert is rolled back, leaving the existing row
     * untouched.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(SpotTestReport spotTestReport);

    /**
     * Parameters bind by name, so the method's argument order need not match the SQL. Rows come
     * back highest id first.
     */
    @Query("SELECT * FROM spot_test_report_table where session = :session AND school_id = :school_id order by id desc")
    List<SpotTestReport> getALLSpotTestReport(String school_id,String session);

    @Delete
    void delete(SpotTestReport spotTestReport);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(SpotTestReport spotTestReport);

    /**
     * Removes every report for the school across all sessions.
     */
    @Query("DELETE FROM spot_test_report_table where school_id = :schoolId")
    void deleteAllSpotTestRecords(String schoolId);

    /**
     * A NULL `sync_status` makes `NOT IN` evaluate to NULL, so such rows are left out.
     */
    @Query("SELECT * FROM spot_test_report_table WHERE sync_status NOT IN ('SYNCED') AND school_id = :school_id")
    List<SpotTestReport> getAllUnsyncedData(String school_id);


    /**
     * Returns 0 when the school has no report for that session. `checkRecordForSurvey` runs the
     * identical count.
     */
    @Query("select count(*) from spot_test_report_table where  session = :session AND school_id = :school_id ")
    int checkRecord(String school_id, String session);

    @Query("select count(*) from spot_test_report_table where  session = :session AND school_id = :school_id")
    int checkRecordForSurvey(String school_id, String session);

    /**
     * Only the row with this id and school_id is changed; record_id and school_id keep their
     * values. An unknown id updates nothing.
     */
    @Query("update spot_test_report set class_id=:class_id,class_name=:class_name,section_id=:section_id,section_name=:section_name,studentid=:studentid,studentnm=:studentnm,lastUpdated=:lastUpdated,currentQuestions=:currentQuestions,teststatus=:teststatus,syncstatus=:syncstatus WHERE id=:id AND school_id=:school_id")
    void updateteSpotTestReport(String class_id, String class_name, String section_id, String section_name,
                                String studentid, String studentnm, String lastUpdated, String currentQuestions,
                                String school_id, String teststatus, String syncstatus, int id);
}
