/*
 * Stores teacher details in the local database and reads them back for an activity. insert clears
 * the table and then writes the given record on one background task. fetchTeacherInfo reads all
 * rows in the background and hands the list to the activity through TaskCompleted on the main
 * thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.evidyavahini.localDB.DAO.TeacherInfoDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.TeacherInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class TeacherInfoRepository {

    TeacherInfoDao teacherInfoDao;

    public TeacherInfoRepository(Application application){
        EvvDatabase evvDatabase=EvvDatabase.getInstance(application);
        teacherInfoDao=evvDatabase.teacherInfoDao();
    }

    public void insert(TeacherInfo teacherInfo){
        new InsertTeacherInfoAsyncTask(teacherInfoDao).execute(teacherInfo);
    }

    /**
     * The activity must implement TaskCompleted; otherwise the cast in the task's constructor
     * throws ClassCastException before anything runs.
     */
    public void fetchTeacherInfo(AppCompatActivity context ){
        new FetchTeacherInfoAsyncTask(context).execute();
    }

    private class FetchTeacherInfoAsyncTask extends AsyncTask<Void,Void,List<TeacherInfo>> {

        private TaskCompleted mCallback;
        private WeakReference<AppCompatActivity> activityReference;
        FetchTeacherInfoAsyncTask(AppCompatActivity context) {
            this.activityReference = new WeakReference<>(context);
            this.mCallback = (TaskCompleted) context;
        }
        @Override
        protected List<TeacherInfo> doInBackground(Void... voids) {
            return teacherInfoDao.getAllTeacherInfodata();
        }

        @Override
        protected void onPostExecute(List<TeacherInfo> teacherInfoList) {
            super.onPostExecute(teacherInfoList);
            // onPostExecute runs on the main thread, so the callback can update views directly
            // with the list.
            mCallback.onTaskComplete(teacherInfoList);
        }
    }


    /**
     * Implemented by the activity passed to fetchTeacherInfo; receives the result
     * of FetchTeacherInfoAsyncTask.
     */
    public interface TaskCompleted{
        void onTaskComplete(List<TeacherInfo> teacherInfoList);
    }

    private class InsertTeacherInfoAsyncTask extends AsyncTask<TeacherInfo,Void,Void> {

        private TeacherInfoDao teacherInfoDao;
        public InsertTeacherInfoAsyncTask(TeacherInfoDao teacherInfoDao){
            this.teacherInfoDao=teacherInfoDao;
        }
        @Override
        protected Void doInBackground(TeacherInfo... teacherInfo) {
            // Deleting before inserting, inside the same task, leaves only the new record in the
            // table; only the first vararg is used.
            teacherInfoDao.deleteAllTeacherInfo();
            teacherInfoDao.insert(teacherInfo[0]);
            return null;
        }
    }

}
