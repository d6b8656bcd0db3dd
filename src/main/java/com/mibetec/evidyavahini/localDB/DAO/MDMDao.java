/*
 * Declares Room access to the mdm table, where each row holds one string in vchData keyed by
 * intDashBoard_Id. Callers insert or replace whole rows, then read one value per fixed id from 1
 * to 10 through a dedicated getter. Row 2 can also be rewritten in place through updateDashboard.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.MDMEntity;

@Dao
public interface MDMDao {
    /**
     * REPLACE lets a new entity with an existing id overwrite that row, so the same method both
     * adds a row and refreshes it.
     */
    @Insert(onConflict = REPLACE)
    void insert(MDMEntity Entity);


    /**
     * Returns the number of rows changed. A result of 0 means no row with id 2 exists yet, so it
     * has to be inserted first.
     */
    @Query("UPDATE mdm SET vchData = :data WHERE intDashBoard_Id = 2")
    int updateDashboard(String data);

    @Delete
    void delete(MDMEntity Entity);

    /**
     * Each of these getters returns null when its fixed id has no row.
     */
    @Query("SELECT vchData FROM mdm WHERE intDashBoard_Id = 1")
    String getMDMData();

    @Query("SELECT vchData FROM mdm WHERE intDashBoard_Id = 2")
    String getDashboardCOunter();

    @Query("SELECT vchData FROM mdm WHERE intDashBoard_Id = 3")
    String getCentralizedMenu();

    @Query("SELECT vchData FROM mdm WHERE intDashBoard_Id = 4")
    String getPerDayMenu();

    @Query("SELECT vchData FROM mdm WHERE intDashBoard_Id = 5")
    String getSupplymentaryFood();

    @Query("SELECT vchData FROM mdm WHERE intDashBoard_Id = 6")
    String getStock();

    @Query("SELECT vchData FROM mdm WHERE intDashBoard_Id = 7")
    String getTotalPrimaryCOunt();

    @Query("SELECT vchData FROM mdm WHERE intDashBoard_Id = 8")
    String getTotalUpPrimaryCOunt();

    @Query("SELECT vchData FROM mdm WHERE intDashBoard_Id = 9")
    String getriceConsumption();

    @Query("SELECT vchData FROM mdm WHERE intDashBoard_Id = 10")
    String getStockStatus();

    /**
     * Removes all rows, after which every getter returns null until new rows are inserted.
     */
    @Query("DELETE FROM mdm")
    public void deleteMDM();

}
