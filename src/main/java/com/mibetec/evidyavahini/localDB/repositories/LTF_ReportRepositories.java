/*
 * Fronts two DAOs from EvvDatabase.getInstance: one for test reports, drafts and class, section
 * and subject lookups, and one for spot test reports. All methods but one call a DAO on the
 * caller's thread and return its result directly. insertLTFReport runs its insert in an AsyncTask,
 * then calls TaskCompleted.onTaskComplete on the main thread; the list it passes is always null
 * because doInBackground returns null. getALLSavedSchoolList returns LiveData, which the caller
 * observes instead of reading a value directly.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mibetec.evidyavahini.localDB.DAO.LTFDAO;
import com.mibetec.evidyavahini.localDB.DAO.SpotTestDAO;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFTable;
import com.mibetec.evidyavahini.localDB.entities.LTFTestReport;
import com.mibetec.evidyavahini.localDB.entities.SpotTestReport;

import java.lang.ref.WeakReference;
import java.util.List;

public class LTF_ReportRepositories {
    /**
     * Both DAO fields are set in the constructor and never reassigned; the inner tasks reach
     * ltfdao through the enclosing instance.
     */
    private LTFDAO ltfdao;
    private SpotTestDAO spotTestDAO;

    public LTF_ReportRepositories(Application application) {
        EvvDatabase database = EvvDatabase.getInstance(application);
        ltfdao = database.ltfdao();
        spotTestDAO = database.spotTestDAO();

    }

    public List<LTFTable> getAllLTFReport(String SCHOOLID) {
        return ltfdao.getAllLTFReport(SCHOOLID);
    }

    public void updateLTFReport(String classId, String subjectId, String monthId,
                                String cmpid, String schoolid,String lastUpdated,String compTPercent) {
        ltfdao.updateCompetency(classId, subjectId, monthId,
                cmpid, schoolid,lastUpdated,compTPercent);
    }


    public void deleteRecord(String school_id) {
        ltfdao.deleteRecord(school_id);
    }
    public void deleteRecordIndividual(String school_id,String ltfreport) {
        ltfdao.deleteRecordIndividual(school_id,ltfreport);
    }


    public void deleteRecordNEWLTFIndividual(String ltfreport) {
        ltfdao.deleteRecordNEWLTFIndividual(ltfreport);
    }




    public void deleteRecordIndividualDraft(String school_id) {
        ltfdao.deleteRecordIndividualDraft(school_id);
    }
    public void deleteAllSpotTestRecords(String school_id) {
        spotTestDAO.deleteAllSpotTestRecords(school_id);
    }





    public String getstudentname(String studentIde) {
        return ltfdao.getstudentname(studentIde);
    }
    public int getDraftCount(String  studentIde){
        return ltfdao.getDraftCount(studentIde);
    }

    public String getClassName(String classId) {
        return ltfdao.getClassName(classId);
    }
    public void insertTestReport(LTFTestReport testReport) {
        ltfdao.insert(testReport);
    }


    public void insertSpotTestReport(SpotTestReport spotTestReport) {
        spotTestDAO.insert(spotTestReport);
    }
    /**
     * Forwards all twelve values in the declared order; orderId is the only int among them.
     */
    public void updateteSpotTestReport(String classId, String classNm,
                                       String sectionId, String sectionNm,
                                       String studentid, String studentnm, String lastUpdated,
                                       String currentQuestions, String school_id,String testStatus
            ,String syncStatus,int orderId) {
        spotTestDAO.updateteSpotTestReport(classId, classNm, sectionId,
                sectionNm, studentid, studentnm, lastUpdated, currentQuestions,
                school_id,testStatus, syncStatus,orderId);
    }


    /**
     * syncStatus comes first and schoolId second, the same order the DAO call uses.
     */
    public void updateDraftSyncStatus(String syncStatus,String schoolId) {
        ltfdao.updateDraftSyncStatus(syncStatus,schoolId);
    }
    public List<LTFTestReport> getALLSavedLtfDataSchoolWise(String school_id) {
        return ltfdao.getALLSavedLtfDataSchoolWise(school_id);
    }
    public List<SpotTestReport> getAllUnsyncedData(String school_id) {
        return spotTestDAO.getAllUnsyncedData(school_id);
    }
    public List<SpotTestReport> getALLSpotTestReport(String currentDate,String school_id) {
        return spotTestDAO.getALLSpotTestReport(currentDate,school_id);
    }

















    /**
     * Both checks pass the date before school_id to the spot test DAO and return its int
     * unchanged.
     */
    public int checkRecord(String date,String school_id) {
        return spotTestDAO.checkRecord(date,school_id);
    }
    public int checkRecordForSurvey(String date,String school_id) {
        return spotTestDAO.checkRecordForSurvey(date,school_id);
    }


    public List<LTFTestReport> getALLSavedLtfDataSchool(String syncStatus) {
        return ltfdao.getALLSavedLtfDataSchool(syncStatus);
    }
    /**
     * Returns LiveData rather than a list, so the caller observes it for values instead of reading
     * a result at call time.
     */
    public LiveData<List<LTFTestReport>> getALLSavedSchoolList(String syncStatus) {
        return ltfdao.getALLSavedSchoolList(syncStatus);
    }


    public List<LTFTable> getAllLTFReportCheck() {
        return ltfdao.getAllLTFReportCheck();
    }
    public List<String> getAllclasses(String SCHOOLID){
        return ltfdao.getAllclasses(SCHOOLID);
    }

    public List<String> getAllSection(String SCHOOLID,String classId){
        return ltfdao.getAllSection(SCHOOLID,classId);
    }
    public List<String> getAllSubjects(String classId) {
        return ltfdao.getAllSubjects();
    }
    public String getSubjectId(String subject_name){
        return ltfdao.getSubjectId(subject_name);
    }
    public String getSubjectName(String subjectId) {
        return ltfdao.getSubjectName(subjectId);
    }


    public List<LTFTable> getAllSubjectWiseCompetencies(AppCompatActivity context, String subjectId, String monthId, String classId, SweetAlertDialog pDialog, String download,String SCHOOLID) {
        return ltfdao.getAllSubjectCompetencies(subjectId,monthId,classId,SCHOOLID);
    }

    public void deleteAllRecords() {
        ltfdao.deleteAllLTFdata();

    }

    /**
     * Callback shape used by FetchAllSubjectCompetencies. It carries the list together with the
     * dialog and download value the task was built with.
     */
    public interface TaskLTFSubjectCompleted {
        void onTaskLTFStudentComplete(List<LTFTable> listSub, SweetAlertDialog sDialog, String download);
    }

        /**
         * Returns at once; the row is inserted in the background and the activity learns of it
         * through onTaskComplete on the main thread.
         */
        public void insertLTFReport(LTFTable LTFdata, AppCompatActivity context, String download) {

        new LTF_ReportRepositories.InsertClassInfoAsync(LTFdata, context, download).execute();
    }
    private class InsertClassInfoAsync extends AsyncTask<Void, Void, List<LTFTable>> {
        LTFTable ltfTable;
        /**
         * Stays null if the activity does not implement TaskCompleted, because the cast failure
         * below is caught and only printed.
         */
        private LTF_ReportRepositories.TaskCompleted mCallback;
        String download;

        public InsertClassInfoAsync(LTFTable LTFdata, AppCompatActivity context, String download) {


            this.ltfTable = LTFdata;
            // A failed cast does not stop the insert: the task still runs, and only the callback
            // is lost.
            try {
                this.mCallback = (LTF_ReportRepositories.TaskCompleted) context;
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.download = download;
        }

        @Override
        protected List<LTFTable> doInBackground(Void... insert) {
            ltfdao.insert(ltfTable);

            // Returns null, so onPostExecute always hands null to the callback as the list;
            // handlers cannot read inserted data from it.
            return null;

        }

        @Override
        protected void onPostExecute(List<LTFTable> result) {

            // With a null mCallback this call throws NullPointerException, and the catch prints
            // it. Exceptions thrown inside the activity's handler are printed and swallowed the
            // same way.
            try {
                mCallback.onTaskComplete(result, download);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Callback for insertLTFReport; download is handed back unchanged along with the null list.
     */
    public interface TaskCompleted {
        void onTaskComplete(List<LTFTable> listSub, String download);
    }


    /**
     * Runs getAllSubjectCompetencies on a background thread and delivers the list, dialog and
     * download value to the activity on the main thread.
     */
    private class FetchAllSubjectCompetencies extends AsyncTask<Void, Void, List<LTFTable>> {
        private WeakReference<AppCompatActivity> activityReference;
        private LTF_ReportRepositories.TaskLTFSubjectCompleted mCallback;
        private SweetAlertDialog progressDialog;
        String subjectId;
        String monthId;
        String classId;
        String SCHOOLID;
        String download;

        private FetchAllSubjectCompetencies(AppCompatActivity context, String subjectId, String monthId,
                                            String classId, SweetAlertDialog pDialog, String download,String SCHOOLID) {
            this.activityReference = new WeakReference<>(context);
            // The context must implement TaskLTFSubjectCompleted, otherwise this cast throws
            // ClassCastException while the task is being built.
            mCallback = (LTF_ReportRepositories.TaskLTFSubjectCompleted) context;
            progressDialog = pDialog;
            this.subjectId = subjectId;
            this.monthId = monthId;
            this.classId = classId;
            this.download = download;
            this.SCHOOLID=SCHOOLID;
        }

        @Override
        protected List<LTFTable> doInBackground(Void... voids) {
            return ltfdao.getAllSubjectCompetencies(subjectId, monthId, classId,SCHOOLID);
        }

        @Override
        protected void onPostExecute(List<LTFTable> listSub) {
            // progressDialog goes to the callback rather than being dismissed here, so closing it
            // is left to the activity.
            mCallback.onTaskLTFStudentComplete(listSub, progressDialog, download);

        }
    }


}
