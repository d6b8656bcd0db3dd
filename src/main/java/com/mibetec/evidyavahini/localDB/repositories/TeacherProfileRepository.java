/*
 * Wraps two DAOs from the shared database, one for teacher profile records and one for update-time
 * records keyed by teacher id. A profile can be read as LiveData for observers or as a plain
 * object on the calling thread. insert runs on a background thread and replaces all stored
 * profiles with the given one, while every other write calls its DAO directly on the caller's
 * thread. The Inf, InfE and InfP setters each have a matching time setter and getter on the
 * update-time DAO, and the code does not link them, so callers must keep them in step.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.mibetec.evidyavahini.localDB.DAO.TeacherProfileDao;
import com.mibetec.evidyavahini.localDB.DAO.TeacherUpdateTimeDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.TeacherProfile;
import com.mibetec.evidyavahini.localDB.entities.TeacherUpdateTime;

public class TeacherProfileRepository {
    TeacherProfileDao teacherProfileDao;
    TeacherUpdateTimeDao teacherUpdateTimeDao;
    public TeacherProfileRepository(Application application) {
        EvvDatabase evvDatabase = EvvDatabase.getInstance(application);
        teacherProfileDao = evvDatabase.teacherProfileDao();
        teacherUpdateTimeDao = evvDatabase.teacherUpdateTimeDao();

    }

    /**
     * Returns LiveData for observers, whereas getTeacherProfileNew returns the profile object
     * directly on the calling thread.
     */
    public LiveData<TeacherProfile> getTeacherProfile(String teacherId) {
        return teacherProfileDao.getTeacherProfileData(teacherId);
    }

    public TeacherProfile getTeacherProfileNew(String teacherId) {
        return teacherProfileDao.getTeacherProfileDatanew(teacherId);
    }

    /**
     * Returns an int from the update-time DAO, unlike the three String time getters below.
     */
    public int getTeacherProfileTime(String teacherId) {
        return teacherUpdateTimeDao.getTeacherProfileTimeData(teacherId);
    }

    /**
     * Asynchronous, and it deletes every stored profile before inserting, so only this profile
     * remains afterwards.
     */
    public void insert(TeacherProfile teacherProfile) {
        new InsertTeacherProfileAsyncTask(teacherProfileDao, teacherProfile).execute();
    }

    /**
     * Writes only the profile row, so updateTeacherInfTime must be called separately to record the
     * matching time.
     */
    public void updateTeacherInf(String teacherId, String newTeacherInfData) {
        teacherProfileDao.updateTeacherInf(teacherId, newTeacherInfData);
    }

    public void updateTeacherInfE(String teacherId, String updateTeacherInfE) {
        teacherProfileDao.updateTeacherInfE(teacherId, updateTeacherInfE);

    }

    public void updateTeacherInfP(String teacherId, String updateTeacherInfP) {
        teacherProfileDao.updateTeacherInfP(teacherId, updateTeacherInfP);
    }

    /**
     * Runs on the caller's thread, unlike insert for profiles.
     */
    public void insertTime(TeacherUpdateTime teacherUpdateTime) {
        teacherUpdateTimeDao.insert(teacherUpdateTime);
    }

    public void updateTeacherInfTime(String teacherId, String newTeacherInfData) {
        teacherUpdateTimeDao.updateTeacherInfTime(teacherId, newTeacherInfData);
    }

    public void updateTeacherInfETime(String teacherId, String updateTeacherInfE) {
        teacherUpdateTimeDao.updateTeacherInfETime(teacherId, updateTeacherInfE);

    }

    public void updateTeacherInfPTime(String teacherId, String updateTeacherInfP) {
        teacherUpdateTimeDao.updateTeacherInfPTime(teacherId, updateTeacherInfP);
    }

    /**
     * Reads the time stored by updateTeacherInfTime for this teacher.
     */
    public String getTeacherInfDataTime(String teacherId) {
        return teacherUpdateTimeDao.getTeacherInfDataTime(teacherId);
    }

    public String getTeacherInfDataETime(String teacherId) {
        return teacherUpdateTimeDao.getTeacherInfDataETime(teacherId);

    }

    public String getTeacherInfDataPTime(String teacherId) {
        return teacherUpdateTimeDao.getTeacherInfDataPTime(teacherId);

    }


    /**
     * Takes salary first and teacher id second, the reverse of the Inf setters.
     */
    public void updateSalaryData(String salary, String teacherId) {
        teacherProfileDao.updateSalaryData(salary, teacherId);
    }


    /**
     * Holds its own DAO and entity, and signals no completion.
     */
    private class InsertTeacherProfileAsyncTask extends AsyncTask<Void, Void, Void> {
        private TeacherProfileDao teacherProfileDao;
        private TeacherProfile teacherProfile;


        public InsertTeacherProfileAsyncTask(TeacherProfileDao teacherProfileDao, TeacherProfile teacherProfile) {
            this.teacherProfileDao = teacherProfileDao;
            this.teacherProfile = teacherProfile;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Clearing first leaves the table with a single profile after the task, whichever
            // teacher it belongs to.
            teacherProfileDao.deleteAllData();
            teacherProfileDao.insert(teacherProfile);
            return null;
        }
    }

}
