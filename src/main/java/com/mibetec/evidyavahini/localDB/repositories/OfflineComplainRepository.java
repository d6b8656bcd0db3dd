/*
 * Stores offline complaint records in the local database and serves them back. Insert,
 * delete-by-id and update run as AsyncTasks that return nothing. Fetch-all and count send their
 * results to the main thread through OfflineTaskCompleted, and the calling activity is cast to
 * that interface when these tasks are built. The DAO is fetched once from the shared EvvDatabase
 * in the constructor and used by every task. The count result comes back with the caller's from
 * string, unchanged.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.evidyavahini.localDB.DAO.OfflineComplaintDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.OfflineComplaintInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class OfflineComplainRepository {
    private final OfflineComplaintDao offlineComplaintDao;

    public OfflineComplainRepository(Activity activity){
        EvvDatabase database =  EvvDatabase.getInstance(activity);
        offlineComplaintDao = database.offlineComplaintDao();

    }

    public void insert(OfflineComplaintInfo info){
        new OfflineInfoAsyncTask(offlineComplaintDao).execute(info);
    }

    /**
     * Despite its name, this loads every offline complaint row. The list arrives in
     * onOfflineTaskComplete(List).
     */
    public void getMasterDataDBC(AppCompatActivity appCompatActivity) {
        new FetchOfflineData(appCompatActivity).execute();
    }

    /**
     * from plays no part in the query. It is only passed back to the callback together with the
     * count.
     */
    public void countOfflineData(AppCompatActivity appCompatActivity,String from) {
        new CountOfflineData(appCompatActivity,from).execute();
    }
    public void deleteOfflineData(String id) {
        new DeleteOfflineData(offlineComplaintDao,id).execute();
    }
    /**
     * offlineInfo goes to the DAO unchanged, along with the id. How it is applied depends on the
     * DAO's query.
     */
    public void updateOfflineData(String offlineId, List<String> offlineInfo) {
        new UpdateOfflineData(offlineComplaintDao,offlineId,offlineInfo).execute();
    }
    private class OfflineInfoAsyncTask extends AsyncTask<OfflineComplaintInfo,Void,Void> {
        private final OfflineComplaintDao offlineComplaintDao;

        private OfflineInfoAsyncTask(OfflineComplaintDao offlineComplaintDao){
            this.offlineComplaintDao = offlineComplaintDao;
        }

        @Override
        protected Void doInBackground(OfflineComplaintInfo... offlineComplaintInfos) {
            // Only the first vararg element is stored. insert always passes exactly one.
            offlineComplaintDao.insert(offlineComplaintInfos[0]);
            return null;
        }
    }

    /**
     * An implementing activity must supply both overloads. The List one receives fetch results,
     * and the Integer one receives the count along with its from tag.
     */
    public interface OfflineTaskCompleted {
        void onOfflineTaskComplete(List<OfflineComplaintInfo> result);
        void onOfflineTaskComplete(Integer result ,String from);
    }

    private class FetchOfflineData extends AsyncTask<Void, Void, List<OfflineComplaintInfo>> {

        //Prevent leak
        private final WeakReference<AppCompatActivity> activityReference;
        private final OfflineTaskCompleted mCallback;

        FetchOfflineData(AppCompatActivity context) {
            activityReference = new WeakReference<>(context);
            // Throws ClassCastException here if the activity does not implement
            // OfflineTaskCompleted. The callback is held strongly, while the activity is held
            // weakly.
            mCallback = (OfflineTaskCompleted) context;
        }


        @Override
        protected List<OfflineComplaintInfo> doInBackground(Void... params) {
            // If the activity has been collected, the query is skipped and onPostExecute passes
            // null on to the callback.
            if (activityReference.get() == null) {
                return null;
            } else {
                return offlineComplaintDao.getOfflineInfodata();
            }
        }

        @Override
        protected void onPostExecute(List<OfflineComplaintInfo> result) {
            mCallback.onOfflineTaskComplete(result);
        }
    }

    private class CountOfflineData extends AsyncTask<Void, Void, Integer> {

        //Prevent leak
        private final WeakReference<AppCompatActivity> activityReference;
        private final OfflineTaskCompleted mCallback;
        String from;
        CountOfflineData(AppCompatActivity context,String from) {
            activityReference = new WeakReference<>(context);
            mCallback = (OfflineTaskCompleted) context;
            this.from = from;
        }


        @Override
        protected Integer doInBackground(Void... params) {

            return offlineComplaintDao.getofflineCount();
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Runs on the main thread and hands back the from string given to countOfflineData.
            mCallback.onOfflineTaskComplete(result,from);
        }
    }
    private class DeleteOfflineData extends AsyncTask<String, Void, Void> {

        OfflineComplaintDao offlineComplaintDao;
        String id;
        public DeleteOfflineData(OfflineComplaintDao offlineComplaintDao, String id) {
            this.offlineComplaintDao = offlineComplaintDao;
            this.id = id;
        }

        @Override
        protected Void doInBackground(String... lists) {
            // Uses the id captured in the constructor. execute is called with no arguments, so
            // lists is empty.
            offlineComplaintDao.deleteSyncedOfflineInfo(id);
            return null;
        }

    }
    private  class UpdateOfflineData extends AsyncTask<OfflineComplaintInfo, Void, Void>
    {
        OfflineComplaintDao offlineComplaintDao;

        String id;
        List<String> offlineInfo;
        public UpdateOfflineData(OfflineComplaintDao offlineComplaintDao,String id,List<String> offlineInfo){
            this.offlineComplaintDao=offlineComplaintDao;
            this.id=id;
            this.offlineInfo=offlineInfo;
        }

        @Override
        protected Void doInBackground(OfflineComplaintInfo... offlineComplaintInfos) {

            // The id and offlineInfo come from the constructor. The execute arguments are empty
            // and not read.
            offlineComplaintDao.updateOfflineInfo(id,offlineInfo);
            return null;
        }
    }


}
