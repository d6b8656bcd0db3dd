/*
 * Declares the survey_history operations that SurveyHistoryDao_Impl carries out in SQL: inserting
 * entries, range and per-school lookups, count queries, and updates or deletes keyed by school id
 * or UDISE value.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import com.mibetec.evidyavahini.localDB.entities.SurveyHistory;

import java.util.List;

public interface SurveyHistoryDao {

    void insert(SurveyHistory surveyHistory);

    List<SurveyHistory> getAllSurveyHistory();

    List<SurveyHistory> getAllSurveyHistorybyDate(String dt1, String dt2);

    List<SurveyHistory> getExistingSurveyHistory(String schoolid,String dt);

    void updateInspectionDate(String schoolid,String dt);

    int getCountOfSchoolMonitoredToday(String dt);

    void updateStatus(String schoolid,String status);

    int checkMonitoringDone(String schoolid);

    int getmonitoringDoneCurrntMonth();

    void deleteDiscardedData(String schoolUdise,String UnSynced);

}
