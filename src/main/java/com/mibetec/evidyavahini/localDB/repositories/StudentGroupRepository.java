/*
 * Gives callers access to student group rows through the group DAO of the EvvDatabase instance.
 * Every method forwards directly and runs synchronously on the calling thread, including insert,
 * unlike the attendance repository.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;

import com.mibetec.evidyavahini.localDB.DAO.StudentGroupDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.StudentGroupEntity;

import java.util.List;

public class StudentGroupRepository {
    StudentGroupDao studentGroupDao;

    public StudentGroupRepository(Application application) {
        EvvDatabase database=EvvDatabase.getInstance(application);
        studentGroupDao=database.getStudentGroupDao();
    }

    public void insertStudentGrpData(StudentGroupEntity studentGroupEntity){
        studentGroupDao.insert(studentGroupEntity);
    }
    /**
     * getGroupName and getGroupId below are lookups in opposite directions, id to name and name to
     * id, each returning a single string from the DAO.
     */
    public String getGroupName(String grpId){
        return studentGroupDao.getGroupname(grpId);
    }
    public String getGroupId(String grpName){
        return studentGroupDao.getGroupId(grpName);
    }
    public void deleteStudentGrpData(){
        studentGroupDao.deleteAllStudentGroupData();
    }

    public List<StudentGroupEntity> getAllStudentGrp(){
        return studentGroupDao.getAllStudentGroup();
    }

    public List<StudentGroupEntity> getAllStudentGrpSurvey(){
        return studentGroupDao.getAllStudentGrpSurvey();
    }

    public List<StudentGroupEntity> getAllStudentGrpByClassId(String classId){
        return studentGroupDao.getAllStudentGroupByClassId(classId);
    }
}
