/*
 * Stores and reads the teacher master record through the shared database's DAO. insert replaces
 * the table's contents with one row on a background thread. fetchTeacherMaster reads all rows in
 * the background and delivers them to the activity through TeacherMasterTaskCompleted on the main
 * thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.evidyavahini.localDB.DAO.TeacherMasterDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.TeacherMaster;

import java.lang.ref.WeakReference;
import java.util.List;

public class TeacherMasterRepository {

    TeacherMasterDao teacherMasterDao;
    public TeacherMasterRepository(Application application) {
        EvvDatabase evvDatabase = EvvDatabase.getInstance(application);
        teacherMasterDao = evvDatabase.teacherMasterDao();
    }


    public void insert(TeacherMaster teacherMaster) {
        // Returns immediately, and the replacement happens later off the main thread.
        new InsertTeacherMasterAsyncTask(teacherMasterDao).execute(teacherMaster);
    }
    public void fetchTeacherMaster(AppCompatActivity appCompatActivity){
        new FetchTeacherMasterAsyncTask(appCompatActivity).execute();
    }

    private class InsertTeacherMasterAsyncTask extends AsyncTask<TeacherMaster, Void, Void> {
        private TeacherMasterDao teacherMasterDao;


        public InsertTeacherMasterAsyncTask(TeacherMasterDao teacherMasterDao) {
            this.teacherMasterDao = teacherMasterDao;

        }

        @Override
        protected Void doInBackground(TeacherMaster... teacherMasters) {
            // Clearing first keeps the table to just this one row after each insert, and only
            // teacherMasters[0] is written.
            teacherMasterDao.deleteAllTeacherMasterData();
            teacherMasterDao.insert(teacherMasters[0]);
            return null;
        }
    }
    private class FetchTeacherMasterAsyncTask extends AsyncTask<Void, Void, List<TeacherMaster>> {
        private WeakReference<AppCompatActivity> activityReference;
        private TeacherMasterTaskCompleted mCallback;


        /**
         * Throws ClassCastException if the activity does not implement TeacherMasterTaskCompleted.
         */
        FetchTeacherMasterAsyncTask(AppCompatActivity context) {
            activityReference = new WeakReference<>(context);
            mCallback = (TeacherMasterTaskCompleted) context;

        }

        @Override
        protected List<TeacherMaster> doInBackground(Void... voids) {
            // Reads through the enclosing repository's DAO, since this task holds none of its own.
            return teacherMasterDao.getAllTeacherMasterData();
        }

        @Override
        protected void onPostExecute(List<TeacherMaster> teacherMasters) {
            super.onPostExecute(teacherMasters);
            // Runs on the main thread once the query has returned.
            mCallback.onTeacherMasterTaskComplete(teacherMasters);
        }
    }
    /**
     * Implemented by the activity passed to fetchTeacherMaster.
     */
    public interface TeacherMasterTaskCompleted {
        void onTeacherMasterTaskComplete(List<TeacherMaster> teacherMaster);
    }

}
