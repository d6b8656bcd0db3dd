/*
 * Gives screens one entry point to two DAOs from the same EvvDatabase instance: ClassInfoDao for
 * ClassTable rows and StudentProgressionListDao for progression and attendance lists. Almost every
 * method forwards its arguments unchanged to a single DAO call and returns the result, and the
 * four status-taking lookups pick between a Prev query and a plain one. Only insertClassInfo hands
 * its work to a background AsyncTask; deletes, bulk inserts, updates and List reads run on the
 * calling thread. The LiveData-returning methods give callers a value to observe instead of a
 * one-time List.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.mibetec.evidyavahini.localDB.DAO.ClassInfoDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentProgressionListDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.ClassTable;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.models.StudentListAttendance;

import java.util.List;

public class ClassInfoRepository {

    private ClassInfoDao classInfoDao;
    private StudentProgressionListDao studentProgressionListDao;

    public ClassInfoRepository(Application application) {
        // One database object is fetched here and both DAO fields come from it.
        EvvDatabase database = EvvDatabase.getInstance(application);
        this.classInfoDao = database.classInfoDao();
        this.studentProgressionListDao = database.studentProgressionListDao();


    }

    public void deleteAllRecords() {

        // Runs on the calling thread, unlike insertClassInfo.
        classInfoDao.deleteAllClassInfo();

    }

    /**
     * Reads through the progression DAO rather than classInfoDao, so the classes come from
     * ProgressionStudentList rows, not ClassTable rows.
     */
    public List<ProgressionStudentList> getAllClassess() {

        return studentProgressionListDao.getDistintClass();
    }

    public List<ClassTable> getAllSectionList() {

        return classInfoDao.getDistintSection();
    }

    public List<ClassTable> getAll_SectionList(String classid) {

        return classInfoDao.getDistint_Section(classid);
    }


    public List<ClassTable> getToatal_Student(String class_id,String section_id) {

        return classInfoDao.getTotalStudent(class_id,section_id);
    }

    /**
     * Returns LiveData, so callers observe it rather than getting a List at once; the sibling
     * methods that return a plain List give a single snapshot.
     */
    public LiveData<List<ProgressionStudentList>> getToatal_ProgressionStudent(String class_id, String section_id) {
        return studentProgressionListDao.getTotalStudent(class_id,section_id);
    }

    public LiveData<List<ProgressionStudentList>> getTotalStudentClassWise(String class_id) {
        return studentProgressionListDao.getTotalStudentClassWise(class_id);
    }


    public List<ProgressionStudentList> getToatal_ProgressionStudentClassSection(String class_id, String section_id){

        return studentProgressionListDao.getToatal_ProgressionStudentClassSection(class_id,section_id);
    }

    public List<ClassTable> getToatal_StudentByClassId(String class_id) {

        return classInfoDao.getTotalStudentByClassId(class_id);
    }

    public List<ClassTable> getToatal_SectionByClassId(String class_id) {

        return classInfoDao.getTotalsectionByClassId(class_id);
    }

    public LiveData<List<ProgressionStudentList>> getToatal_ProgressionStudentByClassId(String class_id) {
        return studentProgressionListDao.getToatal_ProgressionStudentByClassId(class_id);
    }

    public List<ProgressionStudentList> getToatal_AttendanceStudentByClassId(String class_id) {
        return studentProgressionListDao.getToatal_AttendanceStudentByClassId(class_id);
    }

    /**
     * Returns the DAO's int count directly, without building the list that
     * getToatal_AttendanceStudentByClassId returns.
     */
    public int getToatal_AttendanceStudentByClassIdCount(String class_id) {
        return studentProgressionListDao.getToatal_AttendanceStudentByClassIdCount(class_id);
    }

    public ClassTable getTotalClassByid(String class_id) {
        return classInfoDao.getTotalClassById(class_id);
    }


    public List<ClassTable> getToatal_StudentWithSession(String class_id, String section_id,String session_id) {
        return classInfoDao.getToatalStudentWithSession(class_id,section_id,session_id);
    }
    public List<ClassTable> getToatal_StudentByClassId_session(String class_id,String session_id) {
        return classInfoDao.getToatalStudentByClassId_session(class_id,session_id);
    }


    public List<String> getClasses(String class_id) {
        return classInfoDao.getClassList(class_id);
    }

    public List<String> getClassesForProgress(String class_id) {
        return classInfoDao.getClassListProgress(class_id);
    }
    public void insertClassInfo(ClassTable classTable) {
        // Single inserts go to a background task and this returns at once, so a read right after
        // may not yet see the row.
        new InsertClassInfoAsync(classTable).execute();
    }

    public void insertAllClassInfo(List<ClassTable> classInfoList) {
        // Unlike insertClassInfo, the whole list is written on the calling thread before this
        // returns.
        classInfoDao.insertAll(classInfoList);
    }

    public void updateTotalStudent(String classID, String totStud, String totPresent,String secID) {

        classInfoDao.updateTotalStudent(classID, totStud, totPresent,secID);
    }

    public List<String> getSessionList() {

        return classInfoDao.getSessionList();
    }

    // Status "1" selects the previous-session queries
    public List<ClassTable> getToatal_StudentByAll(String class_id,String section_id,String session,String status) {
        // The status string is forwarded unchanged to whichever query runs. A null status throws
        // NullPointerException here before any query, and only the text "1" takes the Prev branch,
        // so "0" or " 1" both fall to the plain query.
        if(status.equalsIgnoreCase("1")) {
            return classInfoDao.getToatal_StudentByAllPrev(class_id, section_id,session,status);
        }else {
            return classInfoDao.getToatal_StudentByAll(class_id, section_id,session,status);
        }

    }
    public List<ClassTable> getToatal_StudentWithOutSection(String class_id,String session,String status) {
        // Same branching with no section argument: status "1" calls
        // getToatal_StudentWithOutSectionPrev(class_id, session, "1"), and any other status calls
        // the plain variant.
        if(status.equalsIgnoreCase("1")) {
            return classInfoDao.getToatal_StudentWithOutSectionPrev(class_id,session,status);
        }else {
            return classInfoDao.getToatal_StudentWithOutSection(class_id,session,status);
        }
    }

    public List<ClassTable> getToatal_StudentWithOutStatus(String class_id,String section,String session) {
        return classInfoDao.getToatal_StudentWithOutStatus(class_id,section,session);
    }

    public List<ClassTable> getToatal_StudentByClassAndSession(String class_id,String session) {
        return classInfoDao.getToatal_StudentByClassAndSession(class_id,session);
    }

    public List<ClassTable> getToatal_StudentWithOutSession(String class_id,String section,String status) {
        // Same branching with no session argument; section and status pass through unchanged to
        // either query.
        if(status.equalsIgnoreCase("1")) {
            return classInfoDao.getToatal_StudentWithOutSessionPrev(class_id,section,status);
        }else {
            return classInfoDao.getToatal_StudentWithOutSession(class_id,section,status);
        }

    }

    public List<ClassTable> getToatal_StudentByClassAndStatus(String class_id,String status) {
        // Same branching, using only the class and the status.
        if(status.equalsIgnoreCase("1")) {
            return classInfoDao.getToatal_StudentByClassAndStatusPrev(class_id,status);
        }else {
            return classInfoDao.getToatal_StudentByClassAndStatus(class_id,status);
        }
    }

    public String getClassName(String intClassId) {
        return  classInfoDao.getClassName(intClassId);
    }

    public String getSectionName(String intSectionId) {
       return classInfoDao.getSectionName(intSectionId);
    }

    /**
     * Returns the DAO's int result directly; the variant below also takes a sectionId.
     */
    public int  getToatal_ProgressedStudent(String classId) {
        return studentProgressionListDao.getToatal_ProgressedStudent(classId);
    }

    public int  getToatal_ProgressedStudentSection(String classId,String sectionId) {
        return studentProgressionListDao.getToatal_ProgressedStudentSection(classId,sectionId);
    }

    /**
     * Returns StudentListAttendance model objects rather than ProgressionStudentList entities,
     * even though it reads through the progression DAO.
     */
    public List<StudentListAttendance> getall_ProgressionStudentList() {

        return studentProgressionListDao.getAllStudent();
    }

    /**
     * Non-static inner class that uses the outer classInfoDao field directly, so each task holds a
     * reference to its repository while it runs.
     */
    private class InsertClassInfoAsync extends AsyncTask<Void, Void, Void> {

        ClassTable classTable;

        public InsertClassInfoAsync(ClassTable classTable) {
            this.classTable = classTable;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            classInfoDao.insert(classTable);
            return null;
        }
    }
}
