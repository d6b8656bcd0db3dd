/*
 * Wraps the student attendance DAO from the EvvDatabase instance so callers can store, update,
 * delete and query attendance rows without touching the DAO directly. The constructor fetches the
 * DAO once, and every method forwards its arguments unchanged to one DAO method. Only insert is
 * moved off the calling thread, through an AsyncTask that returns at once. Every other call runs
 * on whichever thread invokes it and blocks until the DAO returns, so callers must choose that
 * thread themselves.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import com.mibetec.evidyavahini.localDB.DAO.StudentAttendanceDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.StudentAttendance;

import java.util.List;

public class StudentAttendanceRepository {

    /**
     * Set once in the constructor and read by every forwarding method and by the insert task
     * below.
     */
    private StudentAttendanceDao studentAttendanceDao;


    public StudentAttendanceRepository(Application application){
        EvvDatabase database = EvvDatabase.getInstance(application);
        studentAttendanceDao = database.studentAttendanceDao();
    }

    /**
     * Returns before the row is written, so a read issued straight after may not see it yet. A
     * fresh task is built per call because an AsyncTask instance can be executed only once.
     */
    public void insert(StudentAttendance studentAttendance){
        new InsertStudentAttendanceAsync(studentAttendance).execute();
    }


    public void deleteAllunSyncRecord(){
        studentAttendanceDao.deleteAllunSyncRecord();
    }

    public void deleteAllStudentAttendance(){
        studentAttendanceDao.deleteAllStudentAttendance();
    }

    public void deleteAlreadySubmittedRecord(String date, String ClassId){
        studentAttendanceDao.deleteAlreadySubmittedRecord(date, ClassId);
    }

    public void deleteAlreadySubmittedRecordNew(String date, String ClassId, String section){
        studentAttendanceDao.deleteAlreadySubmittedRecordNew(date, ClassId,section);
    }



    public List<StudentAttendance> getAllStudentAttendance(){
        return studentAttendanceDao.getAllStudentAttendance();
    }

    public int getAllBlankAttdRecord(String sync){
        return studentAttendanceDao.getAllBlankAttdRecord(sync);
    }

    public void updateStudentAttendanceRecord(String date,String secId,String presentCount, String totalStudent, String syncStatus, String draft, String classId){
        studentAttendanceDao.updateStudentAttendanceByDateAndSectionId(date,secId,presentCount,totalStudent,syncStatus,draft,classId);

    }
    public void updateDraftStudentAttendanceByDateAndSectionId(String date,String secId,String draft, String classId){
        studentAttendanceDao.updateDraftStudentAttendanceByDateAndSectionId(date,secId,draft,classId);

    }
    /**
     * The third argument is a draft value, while the New variant below takes a class id in that
     * slot; both return a single row, not a list.
     */
    public StudentAttendance getStudentRecordsBydate(String date,String sectionId, String drft){
        return studentAttendanceDao.getStudentAttendanceRecordBydate(date,sectionId,drft);
    }
    public StudentAttendance getStudentRecordsBydateNew(String date,String sectionId, String classId){
        return studentAttendanceDao.getStudentAttendanceRecordBydateNew(date,sectionId,classId);
    }
    public List<StudentAttendance> getAllNotSyncedStudentAttendanceList(){
        return studentAttendanceDao.getAllNotSyncedStudentAttendance();
    }


    public List<StudentAttendance> getAttendanceListByClassId(String classId){
        return studentAttendanceDao.getAttendanceRecordsByClassId(classId);
    }

    public List<StudentAttendance> getAllNotSyncedAttendanceRecord(String sync){
        return studentAttendanceDao.getAllNotSyncedAttendanceRecord(sync);
    }
    public int getTodayAttendance(String date){
        return studentAttendanceDao.getTodayAttendance(date);
    }
    public List<StudentAttendance> getTodayAttendanceList(String date){
        return studentAttendanceDao.getTodayAttendanceList(date);
    }



    public String getClassName(String classId){
        return studentAttendanceDao.getClassName(classId);
    }


    public String getsecName(String classId){
        return  studentAttendanceDao.getSectionName(classId);
    }








    /**
     * Being a non-static inner class, it reads the enclosing repository's DAO field directly, so
     * it needs no DAO passed in. Each instance carries exactly one row to insert.
     */
    public class InsertStudentAttendanceAsync extends AsyncTask<Void,Void,Void> {

        StudentAttendance studentAttendance;

        public InsertStudentAttendanceAsync(StudentAttendance studentAttendance) {
            this.studentAttendance = studentAttendance;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on the AsyncTask background thread. The result is discarded and onPostExecute
            // is not overridden, so the caller gets no signal when the write completes.
            studentAttendanceDao.insert(studentAttendance);
            return null;
        }
    }
}
