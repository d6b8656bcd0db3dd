/*
 * Forwards subject inserts and lookups to the subject DAO from the EvvDatabase instance; each call
 * runs synchronously on the caller's thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;

import com.mibetec.evidyavahini.localDB.DAO.SubjectDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SubjectEntity;

import java.util.List;

public class SubjectListRepository {
    SubjectDao subjectDao;

    public SubjectListRepository(Application application) {
        EvvDatabase database=EvvDatabase.getInstance(application);
        subjectDao=database.getSubjectDao();
    }
    public void insert(SubjectEntity subjectEntity){
        subjectDao.insert(subjectEntity);
    }
    public List<SubjectEntity> getAllSubjectList(){
        return  subjectDao.getAllSubjects();
    }
    /**
     * Maps a subject value to its id as a string, the reverse of reading ids from the full list
     * above.
     */
    public String getSubjectid(String subject){
        return  subjectDao.getSubjectId(subject);
    }

}
