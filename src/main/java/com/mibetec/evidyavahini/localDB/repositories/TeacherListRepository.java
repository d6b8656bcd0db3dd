/*
 * Wraps the teacher-list DAO from the shared database instance and exposes teacher, non-teacher
 * and school-wise teacher records. Inserts, the two full-list fetches and one bio-data update run
 * in AsyncTask subclasses that do the DAO work on a background thread. The fetches and the
 * bio-data update then report back on the main thread through an interface that the passed Context
 * must implement. Every other method calls the DAO directly on whatever thread calls it, so the
 * caller picks the thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.mibetec.evidyavahini.localDB.DAO.TeacherListDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.TeacherList;
import com.mibetec.evidyavahini.localDB.entities.TeacherListSchoolWise;

import java.util.List;

public class TeacherListRepository {
    /**
     * Shared by all methods and by UpdateBioDateByIdAsync, which reads it from the enclosing
     * instance instead of taking its own reference.
     */
    TeacherListDao teacherListDao;

    public TeacherListRepository(Application application) {
        EvvDatabase evvDatabase = EvvDatabase.getInstance(application);
        teacherListDao = evvDatabase.teacherListDao();
    }

    /**
     * Returns at once and the row is written later on a background thread, so a read made straight
     * after this call may not see it yet.
     */
    public void insert(TeacherList teacherList) {
        new InsertTeacherListAsyncTask(teacherListDao, teacherList).execute();
    }
    /**
     * Unlike insert, this runs on the caller's thread.
     */
    public void insertSchoolTeacher(TeacherListSchoolWise teacherListSchoolWise){teacherListDao.insertSchoolTeacher(teacherListSchoolWise);}
    /**
     * Synchronous counterpart of updateBioDateById, with bio data first and teacher id second,
     * while updateBioDateById takes the id first.
     */
    public void updateBioDate(String bioData,String teacherId){
        teacherListDao.updateBioDate(bioData,teacherId);
    }
    /**
     * The context must implement TeacherListTaskCompleted, or the task's constructor throws
     * ClassCastException before anything is queued.
     */
    public void FetchTeacherList(Context context) {
        new FetchTeacherListAsync(teacherListDao, context).execute();

    }
    /**
     * Same contract as FetchTeacherList, but the context must implement
     * NonTeacherListTaskCompleted and receives the non-teacher rows.
     */
    public void FetchNonTeacherList(Context context) {
        new FetchNonTeacherListAsync(teacherListDao, context).execute();
    }
    /**
     * Same DAO query as FetchTeacherList and getAllTeacherList, returned directly on the calling
     * thread.
     */
    public List<TeacherList> FetchTeacher() {
        return teacherListDao.getAllTeacherListData();
    }
    public List<TeacherListSchoolWise> FetchTeacherSchoolWise(String udiseCode) {
        return teacherListDao.getAllSchoolTeacherListData(udiseCode);
    }
    public String getAllTeacherIds(){
        return teacherListDao.getAllTeacherIds();
    }
    public TeacherList FetchTeacherById(String teacherId) {
        return teacherListDao.fetchTeacherDetailById(teacherId);
    }
    public void DeleteInactiveSchoolTeacher(String teacherId){
        teacherListDao.deleteInactiveSchoolTeacher(teacherId);
    }
    /**
     * The context must implement bioUpdateTaskCompleted, and its callback fires on the main thread
     * once the update has run.
     */
    public void updateBioDateById(Context ctx,String teacherId,String bioDate) {
        new UpdateBioDateByIdAsync(bioDate,teacherId,ctx).execute();
    }

    public void deleteAllRecords() {
        teacherListDao.deleteAllTeacherList();
    }
    public void deleteAllNonTeachRecords() {
        teacherListDao.deleteAllNonTeacherList();
    }
    /**
     * Scoped by udiseCode, the same key that FetchTeacherSchoolWise filters on.
     */
    public void deleteAllSchoolTeacherRecords(String udiseCode) {
        teacherListDao.deleteAllSchoolTeacherList(udiseCode);
    }



    public List<TeacherList> getAllTeacherList(){
        return teacherListDao.getAllTeacherListData();
    }


    public interface TeacherListTaskCompleted {
        void onGetTeacherListTaskComplete(List<TeacherList> teacherList);
    }
    public interface NonTeacherListTaskCompleted {
        void onGetNonTeacherListTaskComplete(List<TeacherList> teacherList);
    }
    public interface bioUpdateTaskCompleted{
        void onUpdateBioTaskComplete();
    }
    /**
     * Loads every teacher row off the main thread and hands the list to the context's callback on
     * the main thread.
     */
    private class FetchTeacherListAsync extends AsyncTask<Void, Void, List<TeacherList>> {
        TeacherListDao teacherListDao;
        TeacherListTaskCompleted mCallback;
        Context context;
        /**
         * The callback is the context itself, cast once here and held strongly until the task
         * finishes.
         */
        public FetchTeacherListAsync(TeacherListDao teacherListDao, Context context) {
            this.teacherListDao = teacherListDao;
            this.context = context;
            //notice the cast to the Interface
            mCallback = (TeacherListTaskCompleted) context;
        }

        @Override
        protected List<TeacherList> doInBackground(Void... voids) {
          return teacherListDao.getAllTeacherListData();

        }

        @Override
        protected void onPostExecute(final List<TeacherList> teacherList) {
            super.onPostExecute(teacherList);
            // String concatenation logs "null" instead of throwing if the DAO returned null.
            Log.d("DatA", "" + teacherList);
            // Runs on the main thread, so the callback may update UI.
            mCallback.onGetTeacherListTaskComplete(teacherList);
        }
    }
    /**
     * Mirrors FetchTeacherListAsync for the non-teacher query and callback interface.
     */
    private class FetchNonTeacherListAsync extends AsyncTask<Void, Void, List<TeacherList>> {
        TeacherListDao teacherListDao;
        NonTeacherListTaskCompleted mCallback;
        Context context;
        public FetchNonTeacherListAsync(TeacherListDao teacherListDao, Context context) {
            this.teacherListDao = teacherListDao;
            this.context = context;
            //notice the cast to the Interface
            mCallback = (NonTeacherListTaskCompleted) context;
        }

        @Override
        protected List<TeacherList> doInBackground(Void... voids) {
            return teacherListDao.getAllNonTeacherListData();

        }

        @Override
        protected void onPostExecute(final List<TeacherList> teacherList) {
            super.onPostExecute(teacherList);
            Log.d("DatA", "" + teacherList);
            mCallback.onGetNonTeacherListTaskComplete(teacherList);
        }
    }

    /**
     * Holds its own DAO reference and entity, writes the single row in doInBackground, and signals
     * no completion.
     */
    private class InsertTeacherListAsyncTask extends AsyncTask<Void, Void, Void> {
        private TeacherListDao teacherListDao;
        private TeacherList teacherList;

        public InsertTeacherListAsyncTask(TeacherListDao teacherListDao, TeacherList teacherList) {
            this.teacherListDao = teacherListDao;
            this.teacherList = teacherList;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            teacherListDao.insert(teacherList);
            return null;
        }
    }
    /**
     * Takes no DAO argument and uses the enclosing repository's teacherListDao.
     */
    private class UpdateBioDateByIdAsync extends AsyncTask<Void,Void,Void> {
        private String bioData;
        private String teacherId;
        private bioUpdateTaskCompleted bioUpdateTaskCompletedCallback;
        private Context context;

        public UpdateBioDateByIdAsync(String bioData,String teacherId, Context context) {
            this.bioData = bioData;
            this.teacherId = teacherId;
            this.context = context;
            // Throws ClassCastException at construction if the context does not implement
            // bioUpdateTaskCompleted.
            bioUpdateTaskCompletedCallback = (bioUpdateTaskCompleted) context;
        }


        @Override
        protected Void doInBackground(Void... voids) {
            teacherListDao.updateBioDate(bioData, teacherId);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Called only after doInBackground has returned, so the update has been issued before
            // the callback fires.
            bioUpdateTaskCompletedCallback.onUpdateBioTaskComplete();
        }
    }
}
