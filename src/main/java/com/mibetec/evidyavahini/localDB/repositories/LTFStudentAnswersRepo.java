/*
 * Wraps the student-answers DAO taken from the database that EvvDatabase.getInstance returns, and
 * exposes deletes, counts, lookups, updates and inserts for student answer rows and month rows.
 * Most methods forward straight to the DAO on the caller's thread, so the caller decides whether
 * that work runs off the main thread. insertMonthData and getAllStudentList run their DAO call
 * inside an AsyncTask instead. getAllStudentList then hands its list back, on the main thread, to
 * the calling activity, which must implement TaskLTFStudentCompleted.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.evidyavahini.localDB.DAO.LTFStudentsDAO;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFStudentAnswers;
import com.mibetec.evidyavahini.localDB.entities.LtfStudentAnswersNew;
import com.mibetec.evidyavahini.localDB.entities.MonthWiseData;
import com.mibetec.evidyavahini.models.LTFModelCalss;
import com.mibetec.evidyavahini.models.LTFModelClassNew;

import java.lang.ref.WeakReference;
import java.util.List;

public class LTFStudentAnswersRepo {
    /**
     * Set once in the constructor. The inner tasks also read it: FetchAllStudentList reaches it
     * through the enclosing instance, and the insert tasks receive it as a constructor argument.
     */
    private LTFStudentsDAO ltfStudentsDAO;

    public LTFStudentAnswersRepo(Application application) {
        EvvDatabase database = EvvDatabase.getInstance(application);
        ltfStudentsDAO = database.ltfStudentsDAO();
    }

    public void deleteAllRecords() {
        ltfStudentsDAO.deleteAllLTFdata();
    }

    public void deleteRecord(String school_id) {
        ltfStudentsDAO.deleteLTFdata(school_id);
    }

    public void deleteAllMonthRecordRecords() {
        ltfStudentsDAO.deleteAllMonthRecordRecords();
    }


    public List<LTFModelClassNew> getAllStudentListNew(AppCompatActivity context, String classid, String section, String monthid, String download,String SCHOOLID) {
        return ltfStudentsDAO.getAllDistinctStudentLisTNew(classid, section,SCHOOLID);
    }

    /**
     * Runs on the calling thread and filters by class, section, month, school and the given date
     * string before returning the DAO's list unchanged.
     */
    public List<LTFModelClassNew> getAllDistinctStudentLisTNewSpot(AppCompatActivity context, String classid, String section, String monthid, String download,String SCHOOLID,String todaysDate) {
        return ltfStudentsDAO.getAllDistinctStudentLisTNewSpot(classid, section, monthid,SCHOOLID,todaysDate);
    }


    public int getAllStudentListNewCount() {
        return ltfStudentsDAO.getAllStudentListNewCount();
    }

    /**
     * Returns the DAO's count for one class, section, month and school, passed in the same order
     * they are declared.
     */
    public int getTestedLTFStudentCount(String classid, String section, String monthid,String school_id) {
        return ltfStudentsDAO.getTestedLTFStudentCount(classid,section,monthid,school_id);
    }

    /**
     * Returns at once and the list arrives later through onTaskLTFStudentComplete, together with
     * the download value given here. The context must implement TaskLTFStudentCompleted, otherwise
     * the cast in the task constructor throws ClassCastException before execute is reached.
     */
    public void getAllStudentList(AppCompatActivity context, String classid, String monthid, String compid, String download,String SCHOOLID) {

        new FetchAllStudentList(context, classid, monthid, download,SCHOOLID).execute();
    }

    /**
     * Called on the main thread by FetchAllStudentList. The download string comes back exactly as
     * the caller passed it, so one handler receives the value that went with its request.
     */
    public interface TaskLTFStudentCompleted {
        void onTaskLTFStudentComplete(List<LTFModelCalss> listSub, String download);
    }

    public void updateCompetencyId(String classId, String cmpid,String schoolid) {
        ltfStudentsDAO.updateCompetencyOfStudents(classId,
                cmpid,schoolid);
    }

    public int checkStudent(String student_id, String compid) {
        return ltfStudentsDAO.checkStudent(student_id, compid);
    }










    public List<LtfStudentAnswersNew> getAllLTFDATA(String school_id) {
        return ltfStudentsDAO.getAllLtfData(school_id);
    }


    public int checkStudentData(String student_id, String topicId) {
        return ltfStudentsDAO.checkStudentData(student_id,topicId);
    }

    /**
     * The argument order changes on the way to the DAO: schoolId moves to fourth place, ahead of
     * the competency and question fields, so a change to either signature must keep the two in
     * step.
     */
    public void updateStduentAnswerData(String classid,String student_id, String compid, String competency, String compTpercent,
                                        String lastSubmitted, String currentQuestions,String beforeQuestion,String schoolId) {
        ltfStudentsDAO.updateStduentAnswerData(classid,student_id,compid,schoolId,
                competency, compTpercent, lastSubmitted, currentQuestions,beforeQuestion);
    }

    /**
     * All eleven values are forwarded in the order they are declared; testStatus and
     * liveAttendance come last.
     */
    public void updateStduentData(String competency,
                                  String compTpercent, String lastSubmitted, String currentQuestions,String beforeQuestion,
                                  String student_id, String school_id, String month_id,String subjectId,
                                  String testStatus,String liveAttendance) {
        ltfStudentsDAO.updateStduentData(competency, compTpercent, lastSubmitted, currentQuestions,beforeQuestion,
                student_id,school_id,month_id,subjectId,testStatus,liveAttendance);
    }

    public void updateStduents(String month_id) {
        ltfStudentsDAO.updateStduents(month_id);
    }

    public void insert(LtfStudentAnswersNew student) {

       ltfStudentsDAO.insert(student);
    }

    public void insertAll(List<LtfStudentAnswersNew> studentList) {
        ltfStudentsDAO.insertAll(studentList);
    }

    /**
     * The DAO receives monthId before school_id, the reverse of this method's parameter order.
     */
    public List<LTFStudentAnswers> getStudentAnwerById(String classId,String studId,String school_id,String subjectId,String monthId){
        return ltfStudentsDAO.getCurrentAnswerByClassAndStudId(classId,studId,monthId,school_id);
    }
    /**
     * Returns before the row is written because the insert runs on an AsyncTask background thread,
     * so a read issued right after this call may not see the new month row.
     */
    public void insertMonthData(MonthWiseData month) {

        new InsertLtfMonthDataAsyncTask(ltfStudentsDAO,month).execute();
    }


    /**
     * Inserts one answer row on a background thread, using the DAO reference and row handed to its
     * constructor.
     */
    private class InsertLtfStudentDataAsyncTask extends AsyncTask<Void,Void,Void> {
        private LTFStudentsDAO ltfStudentsDAO;
        private LtfStudentAnswersNew ltfStudentAnswers;

        private InsertLtfStudentDataAsyncTask(LTFStudentsDAO ltfStudentsDAO, LtfStudentAnswersNew ltfStudentAnswers) {
            this.ltfStudentsDAO = ltfStudentsDAO;
            this.ltfStudentAnswers = ltfStudentAnswers;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            this.ltfStudentsDAO.insert(ltfStudentAnswers);
            return null;
        }
    }

    /**
     * Carries its own DAO reference and row, so doInBackground needs nothing else from the
     * repository; no callback reports when the insert finishes.
     */
    private class InsertLtfMonthDataAsyncTask extends AsyncTask<Void,Void,Void> {
        private LTFStudentsDAO ltfStudentsDAO;
        private MonthWiseData monthWiseData;

        private InsertLtfMonthDataAsyncTask(LTFStudentsDAO ltfStudentsDAO,MonthWiseData monthWiseData) {
            this.ltfStudentsDAO = ltfStudentsDAO;
            this.monthWiseData = monthWiseData;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            this.ltfStudentsDAO.insertmonthdata(monthWiseData);
            return null;
        }
    }





    /**
     * Reads the distinct student list on a background thread, then delivers it to the activity on
     * the main thread through onPostExecute.
     */
    private class FetchAllStudentList extends AsyncTask<Void, Void, List<LTFModelCalss>> {
        String compid;
        String monthid;
        private WeakReference<AppCompatActivity> activityReference;
        private TaskLTFStudentCompleted mCallback;
        private String classid;
        private String download;
        private String SCHOOLID;

        private FetchAllStudentList(AppCompatActivity context, String classid, String monthid, String download,String SCHOOLID) {
            this.activityReference = new WeakReference<>(context);
            // The cast runs on the thread that builds the task, so an activity without
            // TaskLTFStudentCompleted fails inside getAllStudentList rather than after the query
            // has run.
            this.mCallback = (TaskLTFStudentCompleted) context;
            this.classid = classid;
            this.monthid = monthid;
            this.download = download;
            this.SCHOOLID=SCHOOLID;
        }

        @Override
        protected List<LTFModelCalss> doInBackground(Void... voids) {
            // Filters by class, month and school only.
            return ltfStudentsDAO.getAllDistinctStudentList(classid,
                    monthid,SCHOOLID);
        }

        @Override
        protected void onPostExecute(List<LTFModelCalss> listSub) {
            // onPostExecute runs on the main thread, so the callback can touch views directly;
            // download is passed through untouched.
            mCallback.onTaskLTFStudentComplete(listSub, download);

        }
    }



}
