/*
 * Wraps the master-data DAO taken from the shared EvvDatabase instance. The list fetch and the
 * insert run as AsyncTasks on a background thread, while getMasterData runs on the calling thread.
 * An insert replaces the table's contents rather than adding to them. Fetched rows go back to the
 * activity through TaskCompleted, which the activity itself must implement.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.evidyavahini.localDB.DAO.MasterDataDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.Master;

import java.lang.ref.WeakReference;
import java.util.List;

public class MasterRepository {
    private MasterDataDao masterDataDao;

    public MasterRepository(Application application){
        EvvDatabase database =  EvvDatabase.getInstance(application);
        masterDataDao = database.masterDataDao();

    }

    public void insert(Master master){
        new InsertMasterAsyncTask(masterDataDao).execute(master);
    }
    public void getMasterDataDBC(AppCompatActivity appCompatActivity) {
        new FetchDistrictData(appCompatActivity).execute();
    }

    public Master getMasterData(){
        return masterDataDao.getMasterData();
    }
    private class InsertMasterAsyncTask extends AsyncTask<Master,Void,Void>{
        private MasterDataDao masterDataDao;

        private InsertMasterAsyncTask(MasterDataDao  masterDataDao){
            this.masterDataDao = masterDataDao;
        }
        @Override
        protected Void doInBackground(Master... master) {
            // Every existing master row is deleted before the insert, so this path replaces the
            // table rather than appending to it. Only the first vararg element is stored.
            masterDataDao.deleteAllMaster();
            masterDataDao.insert(master[0]);
            return null;
        }
    }

    public interface TaskCompleted {
        void onTaskComplete(List<Master> result);
    }
    private class FetchDistrictData extends AsyncTask<Void, Void, List<Master>> {

        //Prevent leak
        private WeakReference<AppCompatActivity> activityReference;
        private TaskCompleted mCallback;

        FetchDistrictData(AppCompatActivity context) {
            activityReference = new WeakReference<>(context);
            // If the activity does not implement TaskCompleted, this cast throws
            // ClassCastException at once on the caller's thread, before the task starts.
            mCallback = (TaskCompleted) context;
        }


        @Override
        protected List<Master> doInBackground(Void... params) {
            // If the activity has already been collected, the query is skipped and null is
            // returned. That null still reaches onPostExecute.
            if (activityReference.get() == null) {
                return null;
            } else {
                return masterDataDao.getAllMasterData();
            }
        }

        @Override
        protected void onPostExecute(List<Master> result) {
            // Runs on the main thread. The result may be null, and the callback is still invoked
            // because mCallback holds a strong reference.
            mCallback.onTaskComplete(result);
        }
    }
}
