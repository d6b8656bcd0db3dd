/*
 * Reads, updates and deletes module-wise survey questions through the school inspection DAO of the
 * EvvDatabase instance. Reads, status updates and deletes run synchronously on the caller's
 * thread. Only insert is handed to an AsyncTask and returns before the row is written.
 * updateCompleteStatus also writes the school id to the Android log before forwarding it.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import com.mibetec.evidyavahini.localDB.DAO.SchoolInspectionDAO;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyModuleWiseQuestion;

public class SurveyRepositories {

    private SchoolInspectionDAO schoolInspectionDAO;

    public SurveyRepositories(Application application) {
        EvvDatabase evvDatabase = EvvDatabase.getInstance(application);
        schoolInspectionDAO = evvDatabase.schoolInspection();
    }


    public SurveyModuleWiseQuestion getAllSurveyQuestions(String schoolId){
       return schoolInspectionDAO.getAllSurveyQuestions(schoolId);
    }

    public void updateCompleteStatus(String status,Integer schoolId){
        // String concatenation prints a null schoolId as null, so the log line does not throw; the
        // DAO then receives the same value.
        Log.i("jdoe","==============="+schoolId);
        schoolInspectionDAO.updateCompleteStatus(status,schoolId);
    }

    public void deleteQuestionByid(String schoolid){
        schoolInspectionDAO.deleteQuestionsById(schoolid);
    }

    public void insert(SurveyModuleWiseQuestion surveyModuleWiseQuestion){

        // Passes the DAO into the task and the entity as the single execute argument; a new task
        // is built per call because an AsyncTask instance runs only once.
        new SurveyRepositories.InsertSchoolDataAsyncTask(schoolInspectionDAO).execute(surveyModuleWiseQuestion);
    }

    /**
     * Unlike the attendance repository's task, this one receives the DAO through its constructor
     * instead of reading the outer field.
     */
    private class InsertSchoolDataAsyncTask extends AsyncTask<SurveyModuleWiseQuestion,Void,Void>{
        private SchoolInspectionDAO schoolInspectionDAO;

        private InsertSchoolDataAsyncTask(SchoolInspectionDAO schoolInspectionDAO){
            this.schoolInspectionDAO = schoolInspectionDAO;
        }
        @Override
        protected Void doInBackground(SurveyModuleWiseQuestion... objects) {
            // Only objects[0] is written; insert always passes exactly one entity, so that is the
            // whole input.
            schoolInspectionDAO.insert(objects[0]);
            return null;
        }
    }
}
