/*
 * Declares the Room queries for LTF questions, which are written to ltf_questions_table by the
 * insert and update methods. Most reads filter that table by topic, class or subject;
 * getQuestionsByTopicid reads ltf_question_table, whose column names differ (classId, Subjectid,
 * Topicid, Qid), as does the class-and-subject query. Some reads use GROUP BY to return one row
 * per question number.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable;

import java.util.List;

@Dao
public interface LTFQuestionDao {

    /**
     * REPLACE makes re-inserting a question with an existing key overwrite it rather than fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LTFQuestionTable ltfQuestionTable);

    /**
     * Room inserts the whole list in one transaction, so a failure part-way leaves none of the
     * list stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LTFQuestionTable> studentInfoEntityList);

    /**
     * No conflict strategy is given, so a key clash during update aborts and throws.
     */
    @Update
    void update(LTFQuestionTable ltfQuestionTable);

    @Delete
    void delete(LTFQuestionTable ltfQuestionTable);

    /**
     * Empties ltf_questions_table.
     */
    @Query("DELETE FROM ltf_questions_table")
    void deleteAllQuestiondata();

    /**
     * Removes every row carrying that question number, whatever its topic or class.
     */
    @Query("DELETE FROM ltf_questions_table WHERE vchQuestionNo = :questionId")
    void deleteQuestiondata(String questionId);

    /**
     * Queries ltf_question_table rather than ltf_questions_table. GROUP BY Qid keeps one row per
     * Qid, and SQLite takes that group's other columns from an arbitrary row.
     */
    @Query("SELECT * FROM ltf_question_table WHERE classId = :classID AND Subjectid = :subID AND Topicid = :selected_topic_id  GROUP BY Qid")
    List<LTFQuestionTable> getQuestionsByTopicid(String classID, String subID, String selected_topic_id);

    /**
     * Returns every row of the other topics for this class and subject, without grouping.
     */
    @Query("SELECT * FROM ltf_questions_table WHERE intTopicId != :selected_topic_id  AND vchClassID = :classID  AND vchSubjectID = :subID")
    List<LTFQuestionTable> getQuestionsByTopicidWithOutGROUPBY(String selected_topic_id,String classID, String subID);

    /**
     * Returns the topic's other questions in the class: the given number is excluded, and GROUP BY
     * keeps one row per vchQuestionNo.
     */
    @Query("SELECT * FROM ltf_questions_table WHERE intTopicId = :selected_topic_id  AND vchQuestionNo != :questionNo  AND vchClassID = :classID GROUP BY vchQuestionNo")
    List<LTFQuestionTable> getAllQuestionsByTopicID(String selected_topic_id, String questionNo, String classID);

    /**
     * Returns every question row of the class with no grouping, so one question number may appear
     * more than once.
     */
    @Query("SELECT * FROM ltf_questions_table WHERE vchClassID = :classID")
    List<LTFQuestionTable> getALLQuestionsByClassID(String classID);

    /**
     * Every question of the school and subject at or below the class number, ordered by topic and
     * lid.
     */
    @Query("SELECT * FROM ltf_question_table WHERE CAST(classId as INTEGER)<=:classID AND school_id=:schoolID and Subjectid=:subject ORDER BY CAST(Topicid as INTEGER),CAST(lid as INTEGER) ASC")
    List<LTFQuestionTable> getALLQuestionsByClassIDANDSUBID(int classID, String schoolID, String subject);

    /**
     * Has no GROUP BY, so repeated rows for a question number all come back, unlike
     * getAllQuestionsByTopicID.
     */
    @Query("SELECT * FROM ltf_questions_table WHERE intTopicId = :selected_topic_id  AND vchClassID = :classID")
    List<LTFQuestionTable>getFilteredQuestionsList(String selected_topic_id,String classID);

}
