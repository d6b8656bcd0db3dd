/*
 * Declares the operations on stored survey draft entities: single-entity insert, update and
 * delete, bulk and per-school deletes, and reads split by sync state. Some reads return LiveData
 * for callers to observe, while others return plain lists that the caller reads directly.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.lifecycle.LiveData;

import com.mibetec.evidyavahini.localDB.entities.SurveyDraftEntity;

import java.util.List;

public interface SurveyDraftDao {

    void insert(SurveyDraftEntity surveyDraftEntity);

    void update(SurveyDraftEntity surveyDraftEntity);

    void delete(SurveyDraftEntity surveyDraftEntity);

    LiveData<List<SurveyDraftEntity>> getAllNotSyncedSurveyDraftData();

    List<SurveyDraftEntity> getAllNotSyncedSurveyDraftRecord();

    LiveData<List<SurveyDraftEntity>> getAllNotSyncedSurveyDraftRecordSchoolWise();

    List<SurveyDraftEntity> getAllSurveyDraftData();

    LiveData<List<SurveyDraftEntity>> getAllSyncedSurveyDraftRecordSchoolWise();

    List<SurveyDraftEntity> getAllSyncedSurveyDraftRecord();

    void updateSurveyDraft(int id);

    void deleteAllSurveyDraftdata();

    void deleteSyncedSurveyData();

    void deleteRecordIndividualDraft(String schoolId);

    List<SurveyDraftEntity> getAnswer(String schoolId);

}
