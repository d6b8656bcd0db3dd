/*
 * Tracks download status for each master type through the DAO that getmasterDataDownloadDao
 * returns on the EvvDatabase instance. insert runs in an AsyncTask and returns before the row
 * exists. Status updates and reads run on the calling thread, so an update issued straight after
 * insert may run before the insert has happened.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import com.mibetec.evidyavahini.localDB.DAO.MasterDataDownloadDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.MasterDataDownload;

import java.util.List;

public class MasterDataRepositories {
    private MasterDataDownloadDao masterDataDownloadDao;

    public MasterDataRepositories(Application application) {
        EvvDatabase database = EvvDatabase.getInstance(application);
        masterDataDownloadDao = database.getmasterDataDownloadDao();

    }


    public void insert(MasterDataDownload masterDataDownload) {
        new InsertMasterDataAsyncTask(masterDataDownload).execute();
    }
    /**
     * Changes the status only for rows matching masterType; updateDownloadStatusN below takes the
     * status alone, with no type filter at this level.
     */
    public void updateDownloadStatus(String downloadStatus,String masterType) {
    masterDataDownloadDao.updateDownloadStatus(downloadStatus,masterType);
}
    public void updateDownloadStatusN(String downloadStatus) {
        masterDataDownloadDao.updateDownloadStatusN(downloadStatus);
    }


    /**
     * Returns the status string the DAO reads for the given masterType.
     */
    public String getBiometricStatus(String masterType) {

        return masterDataDownloadDao.getBiometricStatus(masterType);
    }



    public List<MasterDataDownload> getAllMaster(){
        return masterDataDownloadDao.getAllMaster();
    }



    /**
     * Inner class that reaches masterDataDownloadDao through the repository that created it; no
     * result or callback is produced after the insert.
     */
    private  class InsertMasterDataAsyncTask extends AsyncTask<Void,Void,Void> {
        private MasterDataDownload masterDataDownload;

        public InsertMasterDataAsyncTask(MasterDataDownload masterDataDownload){
            this.masterDataDownload=masterDataDownload;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            masterDataDownloadDao.insert(masterDataDownload);
            return null;
        }
    }



}
