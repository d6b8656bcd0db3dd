/*
 * Wraps the school session DAO from the shared EvvDatabase. Session inserts are queued on an
 * AsyncTask background thread, while deleting a school's sessions and the two string lookups run
 * directly on the calling thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import com.mibetec.evidyavahini.localDB.DAO.SchoolSessionInfoDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SchoolwiseSession;

public class SchoolSessionInfo {

    private SchoolSessionInfoDao schoolSessionInfoDao;



    public SchoolSessionInfo(Application application) {
        EvvDatabase database =  EvvDatabase.getInstance(application);
        schoolSessionInfoDao = database.getschoolSesionInfoDao();
    }

    /**
     * The insert is asynchronous and the delete is not. So a deleteSessionData called right after
     * this can reach the database before the insert does.
     */
    public void insertSessionData(SchoolwiseSession SchoolwiseSession){
        new InsertSessionInfoAsync(SchoolwiseSession).execute();
    }

    public void deleteSessionData(String schoolId){
        schoolSessionInfoDao.deleteSessionData(schoolId);
    }


    /**
     * Returns the DAO's current-session string for the given school id, read on the calling
     * thread.
     */
    public String getCurrentAcademicSession(String schooId){
        return schoolSessionInfoDao.getCurrentAcademicSession(schooId);
    }


    /**
     * Only returns the DAO's getfreezeSession result for currentSession. Nothing is written in
     * this method.
     */
    public String freezeSession(String currentSession){
        return schoolSessionInfoDao.getfreezeSession(currentSession);
    }

    private class InsertSessionInfoAsync extends AsyncTask<Void,Void,Void>{

       SchoolwiseSession SchoolwiseSession;

        public InsertSessionInfoAsync(SchoolwiseSession SchoolwiseSession) {
            this.SchoolwiseSession = SchoolwiseSession;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            schoolSessionInfoDao.insert(SchoolwiseSession);
            return null;
        }
    }



}
