/*
 * Fronts the school DAO for two entity kinds, SchoolData and SchoolInfo, both stored through the
 * shared EvvDatabase. Inserts run on AsyncTask background threads. The SchoolInfo list can also be
 * loaded in the background and delivered through SchoolTaskCompleted. Status and time updates,
 * counts, deletes and the other reads call the DAO directly on the caller's thread. Inserting a
 * SchoolInfo first clears the SchoolInfo rows, whereas a SchoolData insert does no delete first.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.evidyavahini.localDB.DAO.SchoolDataDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SchoolData;
import com.mibetec.evidyavahini.localDB.entities.SchoolInfo;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

public class SchoolInfoRepository {

    private SchoolDataDao schoolDataDao;

    public SchoolInfoRepository(Application application) {
        EvvDatabase database =  EvvDatabase.getInstance(application);
        schoolDataDao = database.schoolDataDao();

    }
    /**
     * Sets the download status on the row keyed by lclschoolId, synchronously.
     */
    public void updateDownloadStatus(String downloadStatus, Integer lclschoolId){
        schoolDataDao.updateDownloadStatus(downloadStatus, lclschoolId );
    }
    /**
     * Returns a count from the DAO for reportType. The Mon and LTF variants run separate DAO
     * queries with the same argument.
     */
    public int getAllDownloadedSchoolDataMon(String reportType ){
       return schoolDataDao.getAllDownloadedSchoolDataMon(reportType);
    }
    public int getAllDownloadedSchoolDataLTF(String reportType ){
        return schoolDataDao.getAllDownloadedSchoolDataLTF(reportType);
    }
    public int  getAllSchoolTaggedCount(){
        return schoolDataDao.getAllSchoolTaggedCount();
    }
    /**
     * Calls the same DAO delete that InsertSchoolInfoAsyncTask runs before each insert.
     * deleteAllSchoolData below uses a different DAO call.
     */
    public void deleteAllRecords(){
        schoolDataDao.deleteAllSchoolInfo();
    }
    public void deleteAllSchoolData(){
        schoolDataDao.deleteAllSchoolData();
    }

    public void updateLTFStatus(String downloadStatus, Integer schoolId){
        schoolDataDao.updateLTFStatus(downloadStatus,schoolId);
    }
    /**
     * Passes dt to the DAO as the updated time for schoolId, on the calling thread.
     */
    public void updateTime(Date dt,Integer schoolId){
        schoolDataDao.updateUpdatedTime(dt,schoolId);
    }
    /**
     * The two insert overloads are chosen by argument type at compile time. Only the SchoolInfo
     * one clears existing rows first.
     */
    public void insert(SchoolData schoolData){

        new InsertSchoolDataAsyncTask(schoolDataDao).execute(schoolData);
    }

    public void insert(SchoolInfo schoolInfo){
        new InsertSchoolInfoAsyncTask(schoolDataDao).execute(schoolInfo);
    }


    public List<SchoolData> getAllSchoolData(){
        return  schoolDataDao.getAllSchooldata();
    }
    /**
     * qryCondition goes to the DAO as given, so how rows are filtered depends on that query.
     */
    public List<SchoolData> getAllQuerySchoolData(String qryCondition){
        return  schoolDataDao.getAllQuerySchoolData(qryCondition);
    }

    public List<SchoolInfo> getAllSchoolInfoData(){
        return schoolDataDao.getAllSchoolInfodata();
    }

    /**
     * Loads SchoolInfo rows, not master data, in the background. The activity receives them in
     * onSchoolTaskComplete.
     */
    public void getMasterDataDBC(AppCompatActivity appCompatActivity) {
        new FetchSchoolData(appCompatActivity).execute();

    }


    private class InsertSchoolDataAsyncTask extends AsyncTask<SchoolData,Void,Void> {
        private SchoolDataDao schoolDataDao;

        private InsertSchoolDataAsyncTask(SchoolDataDao schoolDataDao){
            this.schoolDataDao = schoolDataDao;
        }
        @Override
        protected Void doInBackground(SchoolData... schoolData) {
            schoolDataDao.insert(schoolData[0]);
            return null;
        }
    }

    private class InsertSchoolInfoAsyncTask extends AsyncTask<SchoolInfo,Void,Void>{
    private SchoolDataDao schoolDataDao;

    private InsertSchoolInfoAsyncTask(SchoolDataDao  schoolDataDao){
        this.schoolDataDao = schoolDataDao;
    }
    @Override
    protected Void doInBackground(SchoolInfo... schoolInfos) {
        // The delete and the insert run in one background call, so the new record is the only one
        // written since the table was cleared.
        schoolDataDao.deleteAllSchoolInfo();
        schoolDataDao.insert(schoolInfos[0]);
        return null;
    }
}
    public interface SchoolTaskCompleted {
        void onSchoolTaskComplete(List<SchoolInfo> result);
    }

    private class FetchSchoolData extends AsyncTask<Void, Void, List<SchoolInfo>> {

        //Prevent leak
        private WeakReference<AppCompatActivity> activityReference;
        private SchoolTaskCompleted mCallback;

        FetchSchoolData(AppCompatActivity context) {
            activityReference = new WeakReference<>(context);
            // Throws ClassCastException at once if the activity does not implement
            // SchoolTaskCompleted.
            mCallback = (SchoolTaskCompleted) context;
        }


        @Override
        protected List<SchoolInfo> doInBackground(Void... params) {
            // If the activity was collected, the query is skipped and null is passed to
            // onSchoolTaskComplete.
            if (activityReference.get() == null) {
                return null;
            } else {
                return schoolDataDao.getAllSchoolInfodata();
            }
        }

        @Override
        protected void onPostExecute(List<SchoolInfo> result) {
            mCallback.onSchoolTaskComplete(result);
        }
    }



}
