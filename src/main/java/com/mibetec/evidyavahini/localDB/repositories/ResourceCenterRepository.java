/*
 * Gives access to resource-center rows in the shared EvvDatabase. Insert runs on an AsyncTask
 * background thread, while fetch-all, fetch-by-id and delete-all call the DAO directly on the
 * caller's thread. A callback interface is also declared, along with an AsyncTask that loads every
 * row in the background and hands the list to that callback on the main thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.mibetec.evidyavahini.localDB.DAO.ResourceCenterDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.ResourceCenterTable;

import java.util.List;

public class ResourceCenterRepository {
    ResourceCenterDao resourceCenterDao;

    public ResourceCenterRepository(Application application){
        EvvDatabase database =  EvvDatabase.getInstance(application);
        resourceCenterDao = database.resourceCenterDao();

    }

    public void insert(ResourceCenterTable resourceCenterTable) {
        // Both the DAO and the record are passed into the task, so execute takes no arguments.
        new InsertResourceCenterAsyncTask(resourceCenterDao,resourceCenterTable).execute();
    }

    public List<ResourceCenterTable> FetchResourceCenter()
    {
    return  resourceCenterDao.getAllResourceCenterData();
    }

    /**
     * Looks up one row by its integer id, on the calling thread.
     */
    public ResourceCenterTable FetchResourceCenterById(int intResourceCenterId) {

      return  resourceCenterDao.fetchResourceCenterDetailById(intResourceCenterId);
    }

    public void deleteAllRecords(){
        // Runs immediately on the caller's thread, so it is not ordered after inserts still
        // waiting in background tasks.
        resourceCenterDao.deleteAllResourceCenterList();
    }

    private class InsertResourceCenterAsyncTask extends AsyncTask<Void,Void,Void> {
        private ResourceCenterDao resourceCenterDao;
        private ResourceCenterTable resourceCenterTable;

        public InsertResourceCenterAsyncTask(ResourceCenterDao resourceCenterDao, ResourceCenterTable resourceCenterTable) {
            this.resourceCenterDao = resourceCenterDao;
            this.resourceCenterTable = resourceCenterTable;
        }

        @Override
        protected Void doInBackground(Void... params) {
            resourceCenterDao.insert(resourceCenterTable);
            return null;
        }
    }

    public interface ResourceCenterTaskCompleted {
        void onGetResourceCenterTaskComplete(List<ResourceCenterTable> resourceCenterTables);

    }

    private class FetchResourceCenterAsync extends AsyncTask<Void, Void, List<ResourceCenterTable>> {
        ResourceCenterDao resourceCenterDao;
        Context context;
        ResourceCenterTaskCompleted mCallback;

        public FetchResourceCenterAsync(ResourceCenterDao resourceCenterDao, Context context) {
            this.resourceCenterDao = resourceCenterDao;
            this.context = context;
            // Throws ClassCastException here if context does not implement
            // ResourceCenterTaskCompleted. The context is also held strongly for as long as the
            // task lives.
            mCallback = (ResourceCenterTaskCompleted) context;
        }

        @Override
        protected List<ResourceCenterTable> doInBackground(Void... voids) {
            return resourceCenterDao.getAllResourceCenterData();
        }

        @Override
        protected void onPostExecute(List<ResourceCenterTable> resourceCenterTableList) {
            super.onPostExecute(resourceCenterTableList);
            // Logs the list's string form under the tag DatA, then passes the list to the callback
            // on the main thread.
            Log.d("DatA", "" + resourceCenterTableList);
            mCallback.onGetResourceCenterTaskComplete(resourceCenterTableList);

        }
    }

}
