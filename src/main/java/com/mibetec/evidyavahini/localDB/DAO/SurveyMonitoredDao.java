/*
 * Declares the operations on monitored survey answers: single-entity insert, update and delete,
 * reads of all rows or of one school's rows, deletes of everything or by a parent id, a count
 * keyed by question and school, and a field-by-field update taking school and question ids with
 * the answer values.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import com.mibetec.evidyavahini.localDB.entities.SurveyMonitored;

import java.util.List;

public interface SurveyMonitoredDao {

    void insert(SurveyMonitored surveyMonitored);

    void update(SurveyMonitored surveyMonitored);

    void delete(SurveyMonitored surveyMonitored);

    List<SurveyMonitored> getAllMonitoredData();

    List<SurveyMonitored> getAllMonitoredDataBySchoolId(String schoolID);

    void deleteAllMonitoredData();

    void delteAllByParentId(String parentid);

    List<SurveyMonitored> getAllAnswersByModule(String schoolUdise);

    int getQuestionIdCount(String questionId,String schoolid);

    void updateDataByid(String schoolid, String questionId, String questionText, String answers, String answerid, String inputType, String tagType, String level, String submitted);

}
