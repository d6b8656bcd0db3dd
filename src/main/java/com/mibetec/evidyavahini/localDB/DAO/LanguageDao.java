/*
 * Declares Room access to language_table: insert a row, read all rows, clear the table, and look
 * up one language by its name or by its id.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.LanguageEntity;

import java.util.List;

@Dao
public interface LanguageDao {

    /**
     * No conflict strategy is given, so a clashing key aborts the insert and throws.
     */
    @Insert
    void insert(LanguageEntity languageEntity);

    @Query("select * from language_table")
    List<LanguageEntity> getAllLanguages();

    @Query("DELETE FROM language_table")
    public void deleteAllData();

    /**
     * Returns the first matching row, or null when no language has that name.
     */
    @Query("select * from language_table where vchLanguageName = :languageName")
    LanguageEntity getlanguageid(String languageName);

    @Query("select * from language_table where intLanguageId = :languageId")
    LanguageEntity getlanguageString(String languageId);


}
