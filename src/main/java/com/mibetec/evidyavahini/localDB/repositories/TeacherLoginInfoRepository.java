/*
 * Wraps the login DAO from the shared database for stored login rows. Insert and update hand the
 * Login to AsyncTasks that write on a background thread with no completion signal. getLoginData
 * looks up the rows for a teacher id in the background and returns them, with the caller's extra
 * strings unchanged, to the activity through TaskCompleted on the main thread. The count, listing
 * and delete methods call the DAO directly on the caller's thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.evidyavahini.localDB.DAO.TeacherLoginDAO;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.Login;

import java.lang.ref.WeakReference;
import java.util.List;

public class TeacherLoginInfoRepository {

    private TeacherLoginDAO teacherLoginDAO;

    public TeacherLoginInfoRepository(Application application) {
        EvvDatabase evvDatabase = EvvDatabase.getInstance(application);
        teacherLoginDAO = evvDatabase.teacherLoginDAO();
    }

    public List<Login> getAllLoginData() {
        return teacherLoginDAO.getAllLoggedInData();
    }


    /**
     * Returns a row count for loginId, not the rows themselves; getLoginData fetches the rows.
     */
    public int getLoginUserData(String loginId) {
        return teacherLoginDAO.getLoginUserDataCount(loginId);
    }

    /**
     * Same DAO call as removeTeacher, so both delete by the given id.
     */
    public void clearMpin(String teacherID) {
        teacherLoginDAO.deleteTeacher(teacherID);
    }

    /**
     * The Login travels as the task's execute argument, and only logins[0] is used.
     */
    public void update(Login login) {
        new UpdateMasterAsyncTask(teacherLoginDAO).execute(login);
    }

    public void removeTeacher(String logoutid) {
        teacherLoginDAO.deleteTeacher(logoutid);
    }

    public void insert(Login login) {
        new InsertMasterAsyncTask(teacherLoginDAO, login).execute();
    }
    /**
     * The activity must implement TaskCompleted, and the other four arguments are carried through
     * and passed back to onTaskComplete untouched.
     */
    public void getLoginData(AppCompatActivity appCompatActivity, String teacherID, String userData, String otherInfo, String mPin) {
        new FetchLoginData(appCompatActivity, teacherID, userData, otherInfo, mPin).execute();
    }

    private class UpdateMasterAsyncTask extends AsyncTask<Login, Void, Void> {
        private TeacherLoginDAO teacherLoginDAO;

        private UpdateMasterAsyncTask(TeacherLoginDAO teacherLoginDAO) {
            this.teacherLoginDAO = teacherLoginDAO;
        }

        @Override
        protected Void doInBackground(Login... logins) {
            teacherLoginDAO.update(logins[0]);
            return null;
        }
    }

    private class InsertMasterAsyncTask extends AsyncTask<Void, Void, Void> {
        private TeacherLoginDAO teacherLoginDAO;
        private Login login;

        public InsertMasterAsyncTask(TeacherLoginDAO teacherLoginDAO, Login login) {
            this.teacherLoginDAO = teacherLoginDAO;
            this.login = login;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            teacherLoginDAO.insert(login);
            return null;
        }
    }


    private class FetchLoginData extends AsyncTask<Void, Void, List<Login>> {
        /**
         * Lets doInBackground skip the query when the activity has been collected.
         */
        private WeakReference<AppCompatActivity> activityReference;
        private TaskCompleted mCallback;
        private String teacherID;
        private String userData;
        private String otherInfo;
        private String mPin;


        FetchLoginData(AppCompatActivity context, String teacherID, String userData, String otherInfo, String mPin) {
            activityReference = new WeakReference<>(context);
            // Throws ClassCastException here if the activity does not implement TaskCompleted.
            mCallback = (TaskCompleted) context;
            this.teacherID = teacherID;
            this.userData = userData;
            this.otherInfo = otherInfo;
            this.mPin = mPin;
        }

        @Override
        protected List<Login> doInBackground(Void... voids) {
            // Uses the enclosing repository's DAO; if the activity is gone, null is returned and
            // onPostExecute still invokes the callback with it.
            if (activityReference.get() != null) {
                return teacherLoginDAO.getLoginUserData(teacherID);
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<Login> login) {
            // Runs on the main thread; login is null when the weak reference was cleared, so
            // implementations must handle null.
            mCallback.onTaskComplete(login, teacherID, userData, otherInfo, mPin);
        }
    }

    /**
     * Implemented by the activity passed to getLoginData.
     */
    public interface TaskCompleted {
        void onTaskComplete(List<Login> login, String teacherID, String userData, String otherInfo, String mPin);
    }

}
