/*
 * Brings together three DAOs from the EvvDatabase instance (progression records, the per-student
 * progression list, and school classes) so a progression screen can reach all three through one
 * object. The constructor fetches each DAO once. Every method then forwards to exactly one of them
 * and runs synchronously on the caller's thread. Class lookups and class inserts go to
 * schoolClassDao, and the remaining methods split between the record DAO and the student list DAO.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;

import com.mibetec.evidyavahini.localDB.DAO.SchoolClassDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentProgressionDao;
import com.mibetec.evidyavahini.localDB.DAO.StudentProgressionListDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.ProgressionStudentList;
import com.mibetec.evidyavahini.localDB.entities.SchoolClasses;
import com.mibetec.evidyavahini.localDB.entities.StudentProgressionEntity;

import java.util.List;

public class StudentProgressionRepository {
    /**
     * These three package-private fields are assigned only in the constructor and are not
     * reassigned afterwards.
     */
    StudentProgressionDao studentProgressionDao;
    StudentProgressionListDao studentProgressionListDao;
    SchoolClassDao schoolClassDao;

    public StudentProgressionRepository(Application application) {

        EvvDatabase database=EvvDatabase.getInstance(application);
        studentProgressionDao=database.studentProgressionDao();
        studentProgressionListDao=database.studentProgressionListDao();
        schoolClassDao=database.schoolClassDao();
    }

    public void insertProgresssionRecord(StudentProgressionEntity progressionEntity){
        studentProgressionDao.insert(progressionEntity);
    }
    public List<SchoolClasses> getAllClassess(String schoolId){
        return schoolClassDao.getDistintClass(schoolId);
    }

    public String getClassName(String classId){
        return schoolClassDao.getClassName(classId);
    }
    /**
     * Class rows are written one at a time here, while student list rows can be written in bulk
     * through insertAll.
     */
    public void insertClass(SchoolClasses schoolClasses){
        schoolClassDao .insert(schoolClasses);
    }
    public void deletebySchoolId(String schooldId){
        schoolClassDao.deletebySchoolId(schooldId);
    }
    //-----------Progression Data
    public void insertAll(List<ProgressionStudentList> progressionStudenList){
        studentProgressionListDao.insertAll(progressionStudenList);
    }

    public List<StudentProgressionEntity> getAllProgressionList(){
        return studentProgressionDao.getAllProgressionRecords();
    }
    public List<StudentProgressionEntity> getAllProgressionListBySyncStatus(String sync_sttatus){
        return studentProgressionDao.getAllProgressionRecordsBySybcStatus(sync_sttatus);
    }
    public void deleteProgressionReportBySyncStatus(String sync_sttatus){
        studentProgressionDao.deleteProgressionRecords(sync_sttatus);
    }
    /**
     * Selects the progression record by its integer id, while the query and delete above select
     * rows by a sync status string.
     */
    public void updateSyncStatusOfprogressionTable(int id){
        studentProgressionDao.updateRecordSyncStatus(id);
    }

    /**
     * Forwards to the list DAO's insert, not to an update method, so what happens to an existing
     * student row depends on how that insert treats conflicts.
     */
    public void updateStudentRecord(ProgressionStudentList studentdata){
        studentProgressionListDao.insert(studentdata);
    }

    public void deleteRecord(String intStudentId){
        studentProgressionListDao.deletebyStudentId(intStudentId);
    }
    public void deleteAllRecord(){
        studentProgressionListDao.deleteAllMaster();
    }
    /**
     * Both this method and the next take a class id and return plain strings, but they come from
     * two different class DAO queries.
     */
    public List<String> getClasses(String ClassId){
        return schoolClassDao.getClassList(ClassId);
    }
    public List<String> getClassesForProgress(String ClassId){
        return schoolClassDao.getClassListProgress(ClassId);
    }
    /**
     * The array of class values is passed through as given, so which classes count toward the
     * total is decided by whoever builds the array.
     */
    public int getToatal_PrimaryStudentCount(String[] primaryClass) {

        return studentProgressionListDao.getToatal_PrimaryStudentCount(primaryClass);
    }
    public int getToatal_UpperPrimaryStudentCount(String[] UpprimaryClass) {
        return studentProgressionListDao.getToatal_UpperPrimaryStudentCount(UpprimaryClass);
    }

}
