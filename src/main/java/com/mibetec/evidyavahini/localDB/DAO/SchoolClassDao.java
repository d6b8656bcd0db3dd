/*
 * Declares the Room operations on the SchoolClass table: inserting one or many rows, deleting by
 * id or deleting every row, and reading class names or whole rows for a strSchoolId.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;

import java.util.List;

@Dao
public interface SchoolClassDao
{
    /**
     * IGNORE skips a row that breaks a constraint instead of throwing, so an insert that repeats
     * an existing key is dropped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(SchoolClasses schoolclasses);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<SchoolClasses> schoolclasses);

    @Query("DELETE FROM SchoolClass WHERE id = :reportId")
    void deletebySchoolId(String reportId);


    @Query("SELECT strclassName FROM SchoolClass WHERE strSchoolId = :schoolId")
    String getClassName(String schoolId);

    @Query("DELETE  FROM SchoolClass ")
    void deleteAllMaster();

    /**
     * Unlike getClassList, which uses DISTINCT, this keeps duplicate class names.
     */
    @Query("SELECT strclassName FROM SchoolClass WHERE strSchoolId = :schoolId")
    List<String> getClassListProgress(String schoolId);

    @Query("SELECT DISTINCT strclassName FROM SchoolClass WHERE strSchoolId = :schoolId")
    List<String> getClassList(String schoolId);

    @Query("SELECT * FROM SchoolClass WHERE strSchoolId = :schoolId")
    List<SchoolClasses> getDistintClass(String schoolId);
}
