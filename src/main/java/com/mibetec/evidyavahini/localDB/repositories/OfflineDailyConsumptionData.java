/*
 * Keeps offline daily consumption records in the local database. It follows the same pattern as
 * the complaint repository: insert, delete-by-id and update are queued as background AsyncTasks.
 * Fetch-all and count deliver on the main thread through this class's own OfflineTaskCompleted
 * interface. The DAO is obtained from the shared EvvDatabase in the Activity constructor and
 * reused by every task.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.evidyavahini.localDB.DAO.OfflineDailyConsumpDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo;
import com.mibetec.evidyavahini.localDB.entities.OfflineDailyData;

import java.lang.ref.WeakReference;
import java.util.List;

public class OfflineDailyConsumptionData {

    private OfflineDailyConsumpDao offlineDailyConsumpDao;

    /**
     * Leaves offlineDailyConsumpDao null. Every task here reads that field, so only instances
     * built with the Activity constructor have a DAO to work with.
     */
    public OfflineDailyConsumptionData(){

    }
    public OfflineDailyConsumptionData(Activity activity){
        EvvDatabase database =  EvvDatabase.getInstance(activity);
        offlineDailyConsumpDao = database.offlineDailyConsumpDao();

    }
    public void insert(OfflineDailyData table){

        // The record travels in the task's field, so execute is called with no arguments.
        new InsertMDMDataAsyncTask(table).execute();

    }
    /**
     * The result arrives in onOfflineTaskComplete(Integer), and unlike the complaint repository no
     * tag comes back with it.
     */
    public void countOfflineData(AppCompatActivity appCompatActivity) {
        new CountOfflineData(appCompatActivity).execute();
    }
    /**
     * Despite its name, this loads every offline daily row. The results go to
     * onOfflineTaskComplete(List).
     */
    public void getMasterDataDBC(AppCompatActivity appCompatActivity) {
        new FetchOfflineData(appCompatActivity).execute();
    }
    public void deleteOfflineData(String id) {
        new DeleteOfflineData(offlineDailyConsumpDao,id).execute();
    }
    public void updateOfflineData(String offlineId, List<String> offlineInfo) {
        new UpdateOfflineData(offlineDailyConsumpDao,offlineId,offlineInfo).execute();
    }

    /**
     * The execute arguments are never supplied or read. The id and offlineInfo captured in the
     * constructor drive the update.
     */
    private  class UpdateOfflineData extends AsyncTask<OfflineComplaintInfo, Void, Void>
    {
        OfflineDailyConsumpDao offlineDailyConsumpDao;

        String id;
        List<String> offlineInfo;
        public UpdateOfflineData(OfflineDailyConsumpDao offlineDailyConsumpDao,String id,List<String> offlineInfo){
            this.offlineDailyConsumpDao=offlineDailyConsumpDao;
            this.id=id;
            this.offlineInfo=offlineInfo;
        }

        @Override
        protected Void doInBackground(OfflineComplaintInfo... offlineComplaintInfos) {

            offlineDailyConsumpDao.updateOfflineInfo(id,offlineInfo);
            return null;
        }
    }

    private class InsertMDMDataAsyncTask extends AsyncTask<Void,Void,Void> {

        private OfflineDailyData table;

        public InsertMDMDataAsyncTask(OfflineDailyData table){
            this.table = table;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            offlineDailyConsumpDao.insert(table);
            return null;
        }
    }

    /**
     * An implementing activity must provide both overloads. The List one gets fetch results, and
     * the Integer one gets the count.
     */
    public interface OfflineTaskCompleted {
        void onOfflineTaskComplete(List<OfflineDailyData> result);
        void onOfflineTaskComplete(Integer result);
    }

    private class FetchOfflineData extends AsyncTask<Void, Void, List<OfflineDailyData>> {

        //Prevent leak
        private WeakReference<AppCompatActivity> activityReference;
        private OfflineTaskCompleted mCallback;

        FetchOfflineData(AppCompatActivity context) {
            activityReference = new WeakReference<>(context);
            // Throws ClassCastException at once if the activity does not implement this class's
            // OfflineTaskCompleted. The complaint repository's interface of the same name does not
            // count.
            mCallback = (OfflineTaskCompleted) context;
        }


        @Override
        protected List<OfflineDailyData> doInBackground(Void... params) {
            // If the activity was collected, the query is skipped and null is forwarded to the
            // callback.
            if (activityReference.get() == null) {
                return null;
            } else {
                return offlineDailyConsumpDao.getOfflineInfodata();
            }
        }

        @Override
        protected void onPostExecute(List<OfflineDailyData> result) {
            mCallback.onOfflineTaskComplete(result);
        }
    }

    private class DeleteOfflineData extends AsyncTask<String, Void, Void> {

        OfflineDailyConsumpDao offlineDailyConsumpDao;
        String id;
        public DeleteOfflineData(OfflineDailyConsumpDao offlineDailyConsumpDao, String id) {
            this.offlineDailyConsumpDao = offlineDailyConsumpDao;
            this.id = id;
        }

        @Override
        protected Void doInBackground(String... lists) {
            // Deletes by the id captured in the constructor and ignores the execute arguments.
            offlineDailyConsumpDao.deleteSyncedOfflineInfo(id);
            return null;
        }

    }

    private class CountOfflineData extends AsyncTask<Void, Void, Integer> {

        //Prevent leak
        private WeakReference<AppCompatActivity> activityReference;
        private OfflineTaskCompleted mCallback;

        CountOfflineData(AppCompatActivity context) {
            activityReference = new WeakReference<>(context);
            // The same cast as the fetch task, so the activity must implement OfflineTaskCompleted
            // for counting as well.
            mCallback = (OfflineTaskCompleted) context;
        }


        @Override
        protected Integer doInBackground(Void... params) {

            return offlineDailyConsumpDao.getofflineCount();
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Runs on the main thread with the count from the DAO.
            mCallback.onOfflineTaskComplete(result);
        }
    }
}
