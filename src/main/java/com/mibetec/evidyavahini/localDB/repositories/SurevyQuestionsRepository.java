/*
 * Serves as the single access point to survey question rows held in the EvvDatabase instance. It
 * inserts questions, selects them by school, module, frequency or inspection, writes answers and
 * completion state back, and clears a school's data. Each method forwards its arguments unchanged
 * to one SurveyQuestionsDao method and runs synchronously on the calling thread. Array parameters
 * such as frequency and module lists are handed to the DAO as given, so the caller decides which
 * values are included.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;

import com.mibetec.evidyavahini.localDB.DAO.SurveyQuestionsDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;

import java.util.List;

public class SurevyQuestionsRepository {

    private SurveyQuestionsDao surveyQuestionsDao;

    public SurevyQuestionsRepository(Application application) {
        EvvDatabase evvDatabase = EvvDatabase.getInstance(application);
        surveyQuestionsDao = evvDatabase.surveyQuestionsDao();
    }

    public void insertSurveyQuestions(SurveyQuestions surveyQuestions){
        surveyQuestionsDao.insert(surveyQuestions);
    }
    public String getSchoolType(String schoolId){
        return  surveyQuestionsDao.getSchoolType(schoolId);
    }
    /**
     * This delete forwards to a DAO delete, while deleteAnswersSchoolById below forwards to an
     * update call. So that method does not remove question rows; it only changes them through that
     * update.
     */
    public void deleteSchoolById(String id){
        surveyQuestionsDao.deleteSurveyDataBySchoolid(id);
    }
    public void deleteAnswersSchoolById(String id){
        surveyQuestionsDao.updateSurveyDataBySchoolidAnswers(id);
    }
    public List<SurveyQuestions> getAllSurveyQuestionsList(String schoolId){
        return surveyQuestionsDao.getSurveyQuestionsList(schoolId);
    }
    public List<SurveyQuestions> getSurveyQuestionsListByModuleName(String moduleName){
        return surveyQuestionsDao.getSurveyQuestionsListByModuleName(moduleName);
    }
    public List<SurveyQuestions> getAllSurveyQuestionsListBydate(){
        return surveyQuestionsDao.getSurveyQuestionsListBydate();
    }

    /**
     * The frequency values arrive as an array; the variant below adds a module array as a further
     * argument.
     */
    public List<SurveyQuestions> getAllSurveyQuestionsListByFreq(String schoolId, String[] frequencyArr){
        return surveyQuestionsDao.getSurveyQuestionsListByFrequency(schoolId,frequencyArr);
    }

    public List<SurveyQuestions> getAllSurveyQuestionsListByFreqMod(String schoolId, String[] frequencyArr,String modules[]){
        return surveyQuestionsDao.getSurveyQuestionsListByFrequencyModules(schoolId,frequencyArr,modules);
    }

    public List<SurveyQuestions> getSurveyQuestionsListToBeSYnced(){
        return  surveyQuestionsDao.getSurveyQuestionsListToBeSYnced();
    }


    /**
     * Here the frequency is a single string, not an array, and is paired with a type value.
     */
    public List<SurveyQuestions> getSurveyQuestionsListBYFrequency(String frequencyArr, String type){
        return surveyQuestionsDao.getSurveyQuestionsListBYFrequency(frequencyArr,type);
    }
    public void updateCompletionstatus(String schoolId, String date){
         surveyQuestionsDao.updateCompletionstatus(schoolId,date);
    }
    public List<SurveyQuestions> getAllSurveyQuestionsListByModuleId(String schoolId,String moduleids){
        return surveyQuestionsDao.getSurveyQuestionsListByModuleId(schoolId,moduleids);
    }

    public List<SurveyQuestions> getSurveyQuestionsListByModuleFRQId(String schoolId){
        return surveyQuestionsDao.getSurveyQuestionsListByModuleFRQId(schoolId);
    }


    public List<SurveyQuestions> getAllSurveyQuestionsListByModules(String modules[]){
        return surveyQuestionsDao.getSurveyQuestionsListByModules(modules);
    }
    /**
     * Parent answers are keyed by integer question id plus inspection id, while child answers
     * below take a question id and a date instead.
     */
    public void updateSurveyParentAnswers(int questionId, String Answer, String inspectionId) {
        surveyQuestionsDao.updateSurveyParentAnswers(questionId,Answer,inspectionId);
    }

    /**
     * Returns the whole SurveyQuestions row for the question id, not just an answer string.
     */
    public SurveyQuestions getSurveyAnswers(int questionid) {
        return surveyQuestionsDao.getSurveyAnswer(questionid);
    }

    public void updateSurveyChildAnswers(int questionId, String date) {
        surveyQuestionsDao.updateSurveyChildAnswers(questionId,date);
    }


    public SurveyQuestions getInspectedQuestions(String schoolID, String moduleID, String inspectionID){
        return surveyQuestionsDao.getInspectedSurveyQuestions(schoolID,moduleID,inspectionID);
    }

    /**
     * Same lookup as getInspectedQuestions, with a frequency array passed as one more argument.
     */
    public SurveyQuestions getInspectedQuestionsByFreq(String schoolID, String moduleID, String inspectionID, String frquencyArray[]){
        return surveyQuestionsDao.getInspectedSurveyQuestionsByFreq(schoolID,moduleID,inspectionID,frquencyArray);
    }
    /**
     * Looks up by module id and returns a single SurveyQuestions row, not a list.
     */
    public SurveyQuestions getClassInformations(String moduleID){
        return surveyQuestionsDao.getClassListFromSurvey(moduleID);
    }
}
