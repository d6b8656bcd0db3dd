/*
 * Keeps monitored survey answers for schools through the monitored DAO of the EvvDatabase
 * instance. It covers counting existing answers, inserting, updating by school and checklist,
 * deleting by school, and listing. Every call is forwarded directly and runs on the caller's
 * thread.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;

import com.mibetec.evidyavahini.localDB.DAO.SurveyMonitoredDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;

import java.util.List;

public class SurveyMonotoredRepository {
    private SurveyMonitoredDao surveyMonitoredDao;

    public SurveyMonotoredRepository(Application application) {
        EvvDatabase evvDatabase = EvvDatabase.getInstance(application);
        surveyMonitoredDao = evvDatabase.surveyMonitoredDao();
    }

    /**
     * Returns an int count from the DAO for the monitored id and school id pair, not a survey row.
     */
    public int getSurveyById(String monitoredId, String schooldId){
       return  surveyMonitoredDao.getQuestionIdCount(monitoredId,schooldId);
    }

    public void insert(SurveyMonitored surveyMonitored){
        surveyMonitoredDao.insert(surveyMonitored);
    }
    /**
     * Forwards the school id to the DAO's delete-by-parent-id method.
     */
    public void delteAllByParentId(String schoolId){
        surveyMonitoredDao.delteAllByParentId(schoolId);
    }

    // SchoolUdise is not used by the update query
    public void update(String SchoolId, String SchoolUdise, String CheckListId, String tagName,String Answers,
                       String answerId, String input, String tag, String level, String monitoredBy){
        // The forwarded arguments keep their order, so SchoolId and CheckListId reach the DAO
        // first, followed by the answer fields and monitoredBy.
        surveyMonitoredDao.updateDataByid(SchoolId,CheckListId,tagName,Answers,answerId,input,tag,level,monitoredBy);
    }

    //get all answers of a school
    public List<SurveyMonitored> getAllAnswersBySchoolId(String schoolId){
        return surveyMonitoredDao.getAllMonitoredDataBySchoolId(schoolId);
    }

    /**
     * The parameter is a school udise value, passed as-is even though the method name mentions
     * modules.
     */
    public List<SurveyMonitored> getAllAnswersByModule(String schoolUdise){
      return surveyMonitoredDao.getAllAnswersByModule(schoolUdise);
    }

    public List<SurveyMonitored> getAllMonitoredData(){
        return surveyMonitoredDao.getAllMonitoredData();
    }
}
