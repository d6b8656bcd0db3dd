/*
 * Declares the Room operations that add, replace, remove and read the session row of a school. The
 * two getters each return one column of the row matching the school id, and deleteSessionData
 * removes every row for that id.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.SchoolwiseSession;

/**
 * Room DAO over school_session: the current and the frozen academic session of each school.
 */
@Dao
public interface SchoolSessionInfoDao {

    @Insert
    void insert(SchoolwiseSession schoolwiseSession);

    @Delete
    void delete(SchoolwiseSession schoolwiseSession);

    @Update
    void update(SchoolwiseSession schoolwiseSession);

    @Query("DELETE FROM school_session where schoolId = :schoolId")
    void deleteSessionData(String schoolId);

    @Query("SELECT currentAcademicSession FROM school_session where schoolId = :schoolId")
    String getCurrentAcademicSession(String schoolId);

    @Query("SELECT schoolfreezeSession FROM school_session where schoolId = :schoolId")
    String getfreezeSession(String schoolId);
}
