/*
 * Exposes MDMEntity storage through the DAO from EvvDatabase.getInstance. Each getter returns a
 * single String from its own DAO query on the caller's thread, as do update and deleteAllRecords.
 * insert runs in an AsyncTask and returns before the row is written.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import com.mibetec.evidyavahini.localDB.DAO.MDMDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.MDMEntity;

public class MDMRepository {
    private MDMDao mdmDao;

    public MDMRepository(Application application){
        EvvDatabase evvDatabase=EvvDatabase.getInstance(application);
        mdmDao=evvDatabase.mdmDao();
    }

    /**
     * No completion callback is given, so a getter called straight after insert may still see the
     * data from before it.
     */
    public void insert(MDMEntity mdmEntity){
        new InsertMDMDataAsyncTask(mdmEntity).execute();
    }

    public void deleteAllRecords(){
        mdmDao.deleteMDM();
    }


    public String getMDMData(){
       return mdmDao.getMDMData();
    }
    public String getTotalPrimaryCOunt(){
       return mdmDao.getTotalPrimaryCOunt();
    }
    public String getTotalUpPrimaryCOunt(){
       return mdmDao.getTotalUpPrimaryCOunt();
    }

    public String getPerDayMenu(){
       return mdmDao.getPerDayMenu();
    }

    public String getriceConsumption(){
       return mdmDao.getriceConsumption();
    }
    public String getSupplymentaryFood(){
       return mdmDao.getSupplymentaryFood();
    }
    public String getStock(){
       return mdmDao.getStock();
    }
    public String getStockStatus(){
       return mdmDao.getStockStatus();
    }
    public String getDashboardCOunter(){
       return mdmDao.getDashboardCOunter();
    }
    /**
     * The column string goes to updateDashboard unchanged; which field it affects is decided by
     * the DAO query.
     */
    public void update(String column){
        mdmDao.updateDashboard(column);
    }
    public String getCentralizedMenu(){
       return mdmDao.getCentralizedMenu();
    }



    /**
     * Inner class that reaches mdmDao through the repository that created it; its constructor only
     * stores the entity to insert.
     */
    private class InsertMDMDataAsyncTask extends AsyncTask<Void,Void,Void> {
        private MDMEntity table;

        public InsertMDMDataAsyncTask(MDMEntity mdmEntity){
            this.table=mdmEntity;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mdmDao.insert(table);
            return null;
        }
    }
}
