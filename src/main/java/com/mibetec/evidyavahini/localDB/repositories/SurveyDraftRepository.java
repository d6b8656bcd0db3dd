/*
 * Stores and reads survey drafts through the draft DAO of the EvvDatabase instance. The plain List
 * methods run synchronously on the calling thread and return a snapshot. The two school-wise
 * methods instead return LiveData that the caller observes for later changes. Drafts are read as
 * separate synced and not-synced sets, and updateSurveyDraftSyncStatus forwards a school id to the
 * DAO's update.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mibetec.evidyavahini.localDB.DAO.SurveyDraftDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;

import java.util.List;

public class SurveyDraftRepository {

    private SurveyDraftDao surveyDraftDao;

    public SurveyDraftRepository(Application application) {
        EvvDatabase evvDatabase = EvvDatabase.getInstance(application);
        surveyDraftDao = evvDatabase.surveyDraftDao();
    }


    public void insertSurveyDraft(SurveyDraftEntity surveyDraftEntity){
        surveyDraftDao.insert(surveyDraftEntity);
    }

    public List<SurveyDraftEntity> getAllSurveyDraftData(){
        return surveyDraftDao.getAllSurveyDraftData();
    }
    public  List<SurveyDraftEntity> getAllNotSyncedSurveyDraftRecord(){
        return surveyDraftDao.getAllNotSyncedSurveyDraftRecord();
    }

    /**
     * Callers must observe the returned LiveData to receive the list; the list is delivered to
     * observers rather than handed back directly.
     */
    public LiveData<List<SurveyDraftEntity>> getAllNotSyncedSurveyDraftRecordSchoolWise(){
        return surveyDraftDao.getAllNotSyncedSurveyDraftRecordSchoolWise();
    }

    /**
     * Takes the school id as an int, while deleteRecordIndividualDraft below takes it as a String,
     * so callers convert to match each method.
     */
    public void updateSurveyDraftSyncStatus(int schoolId){
        surveyDraftDao.updateSurveyDraft(schoolId);
    }

    public void deleteRecordIndividualDraft(String schoolid){
        surveyDraftDao.deleteRecordIndividualDraft(schoolid);
    }
    public  LiveData<List<SurveyDraftEntity>> getAllSyncedSurveyDraftRecordSchoolWise(){
        return surveyDraftDao.getAllSyncedSurveyDraftRecordSchoolWise();
    }
    public  List<SurveyDraftEntity> getAllSyncedSurveyDraftRecord(){
        return surveyDraftDao.getAllSyncedSurveyDraftRecord();
    }




}
