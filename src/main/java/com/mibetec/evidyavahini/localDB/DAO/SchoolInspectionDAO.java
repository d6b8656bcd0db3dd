package com.mibetec.evidyavahini.localDB.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetec.evidyavahini.localDB.entities.SurveyModuleWiseQuestion;

/**
 * Room DAO over module_wise_question: the inspection modules and questions of a school, keyed by
 * its UDISE code.
 */
@Dao
public interface SchoolInspectionDAO {

    @Insert
    void insert(SurveyModuleWiseQuestion surveyModuleWiseQuestion);

    @Query("SELECT * FROM module_wise_question WHERE school_UdiseCode = :schoolId")
    SurveyModuleWiseQuestion getAllSurveyQuestions(String schoolId);

    @Query("SELECT * FROM module_wise_question WHERE school_UdiseCode = :schoolId")
    LiveData<SurveyModuleWiseQuestion> getAllUpadtedSurveyQuestions(String schoolId);

    /**
     * Marks the school row (by its id) with the given download status.
     */
    @Query("UPDATE school_data_table SET downloaded = :status WHERE id = :schoolId")
    void updateCompleteStatus(String status, Integer schoolId);

    @Query("DELETE FROM module_wise_question WHERE school_UdiseCode = :schoolid")
    void deleteQuestionsById(String schoolid);
}
