/*
 * Keeps manual attendance entries keyed by teacher id, month and date through the DAO from
 * EvvDatabase.getInstance. Callers can check getManualCount, then call insertManualEntry for a new
 * record or updateManualCount for an existing one. Every method runs on the calling thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;

import com.mibetec.evidyavahini.localDB.DAO.ManualEntryDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.ManualAttendanceEntryEntity;

public class ManualEntryRepository {

    ManualEntryDao manualEntryDao;

    public ManualEntryRepository(Application application){
        EvvDatabase database=EvvDatabase.getInstance(application);
        manualEntryDao=database.manualEntryDao();
    }

    /**
     * Returns the single entity the DAO finds for the given teacher id, month and date.
     */
    public ManualAttendanceEntryEntity getManualCountByDateAndID(String teacherid,String month,String dt){
        return manualEntryDao.getManualEntryRecordByDate(teacherid,month,dt);
    }
    public int getManualCount(String teacherid,String month,String dt){
        return manualEntryDao.getManualEntryCount(teacherid,month,dt);
    }

    public void insertManualEntry(ManualAttendanceEntryEntity manualEntry){
        manualEntryDao.insert(manualEntry);
    }

    /**
     * The DAO takes count before month, unlike this method's order of teacherid, month, count, dt.
     */
    public void updateManualCount(String teacherid,String month,String count,String dt){
        manualEntryDao.updateManualCountByDateAndId(teacherid,count,month,dt);
    }

    public void deleteAllRecord(){
        manualEntryDao.deleteAllManaualRecords();
    }

}
