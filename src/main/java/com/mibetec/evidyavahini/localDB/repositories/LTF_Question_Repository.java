/*
 * Gives access to stored question rows through the DAO from EvvDatabase.getInstance, with lookups
 * by class, subject, topic and school. insert goes through an AsyncTask and returns before the row
 * is written, while insertAll, deleteRecord and every query run on the calling thread and finish
 * before returning.
 */
package com.mibetec.evidyavahini.localDB.repositories;

import android.app.Application;
import android.os.AsyncTask;

import com.mibetec.evidyavahini.localDB.DAO.LTFQuestionDao;
import com.mibetec.evidyavahini.localDB.EvvDatabase;
import com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable;

import java.util.List;

public class LTF_Question_Repository {

    /**
     * Package-visible and set only in the constructor; the inner insert task reads it through the
     * enclosing repository instance.
     */
    LTFQuestionDao ltfQuestionDao;

    public LTF_Question_Repository(Application application){
        EvvDatabase database = EvvDatabase.getInstance(application);
        ltfQuestionDao=database.ltfQuestionDao();
    }

    /**
     * Fire-and-forget: no callback reports when the row is written or whether the insert failed.
     */
    public void insert(LTFQuestionTable table){
        new InsertLTFQuestioAsyncTask(table).execute();
    }

    public void deleteRecord(String school_id) {
        ltfQuestionDao.deleteQuestiondata(school_id);
    }

    public void insertAll(List<LTFQuestionTable> list){
        ltfQuestionDao.insertAll(list);
    }

    public List<LTFQuestionTable> getAllQuestionsByClassId(String classId){
        return ltfQuestionDao.getALLQuestionsByClassID(classId);
    }
    public List<LTFQuestionTable> getAllQuestionsByTopicID(String classId,String school_id,String topic_id){
        return ltfQuestionDao.getAllQuestionsByTopicID(classId,school_id,topic_id);
    }
    public List<LTFQuestionTable> getAllQuestionsByClassIdAndSubId(String classId,String school_id,String subId){
        // classId is parsed to an int before the query, so "5" reaches the DAO as 5, while a
        // non-numeric or null string throws NumberFormatException here and the DAO is never
        // called.
        return ltfQuestionDao.getALLQuestionsByClassIDANDSUBID(Integer.parseInt(classId),school_id,subId);
    }


    public List<LTFQuestionTable> getFilteredQuestions(String classId,String subjectId){
        return ltfQuestionDao.getFilteredQuestionsList(classId,subjectId);
    }
    public List<LTFQuestionTable> getQuestionsByTopicid(String classId,String subjectId,String topicId){

        return ltfQuestionDao.getQuestionsByTopicid(classId,subjectId,topicId);
    }
    /**
     * Takes the same three filters as getQuestionsByTopicid but goes to a separate DAO query.
     */
    public List<LTFQuestionTable> getQuestionsByTopicidWithOutGROUPBY(String classId,String subjectId,String topicId){

        return ltfQuestionDao.getQuestionsByTopicidWithOutGROUPBY(classId,subjectId,topicId);
    }



    /**
     * Inner class, so doInBackground reaches ltfQuestionDao through the repository that created
     * it, and the row it writes is the one passed to its constructor.
     */
    private class InsertLTFQuestioAsyncTask extends AsyncTask<Void, Void, Void> {
        private LTFQuestionTable table;

        public InsertLTFQuestioAsyncTask(final LTFQuestionTable item) {
            table = item;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ltfQuestionDao.insert(table);
            return null;
        }
    }

}
