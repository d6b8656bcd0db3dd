/*
 * Declares Room queries over the classinspectionQuestions table. Whole rows are inserted, replaced
 * or deleted. Single columns such as answers, centralisedID and completionStatus are patched by
 * id, by module or by questionNo. Rows are read back as lists, single rows or LiveData, filtered
 * by status, questionNo, frequency, moduleId and inspection type, and the LiveData queries re-run
 * whenever the table changes.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mibetec.evidyavahini.localDB.entities.SurveyQuestions;

import java.util.List;

@Dao
public interface SurveyQuestionsDao {
    /**
     * REPLACE deletes any row with the same primary key before writing, so this call works as an
     * upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SurveyQuestions surveyQuestions);

    @Update(entity = SurveyQuestions.class)
    void update(SurveyQuestions surveyQuestions);

    @Query("select Distinct schoolInfo from classinspectionQuestions where questionNo =:schoolid order by id")
    SurveyQuestions getClassListFromSurvey(String schoolid);

    @Query("Delete from classinspectionQuestions where questionNo =:schoolid")
    public void deleteSurveyDataBySchoolid(String schoolid);

    /**
     * Marks every row that shares that questionNo by overwriting its answers column with 'SYNCED'.
     */
    @Query("update classinspectionQuestions set answers='SYNCED' where questionNo=:schoolid")
    public void updateSurveyDataBySchoolidAnswers(String schoolid);

    @Query("DELETE from classinspectionQuestions")
    void deleteAllClassInfo();

    @Delete(entity = SurveyQuestions.class)
    public void delete(SurveyQuestions surveyQuestions);

    @Query("update classinspectionQuestions set centralisedID=:centralisedID,completionStatus=:completionStatus where id=:id")
    void updateSurveyParentAnswers(int id, String centralisedID, String completionStatus);

    @Query("update classinspectionQuestions set answers=:answers where id=:id")
    void updateSurveyChildAnswers(int id, String answers);

    /**
     * Applies to every row of the module at once, not to a single question.
     */
    @Query("update classinspectionQuestions set completionStatus=:status where moduleName=:modulename")
    public void updateCompletionstatus(String modulename, String status);

    /**
     * Room expands the array into one placeholder per element, so an empty array matches no row;
     * frequency is compared with questionno, not with the frequency column.
     */
    @Query("select * from classinspectionQuestions where completionStatus in (:status) and questionType in ('N','C','A') and questionno =:frequency order by id desc ")
    List<SurveyQuestions> getSurveyQuestionsListByFrequency(String frequency, String[] status);

    @Query("select * from classinspectionQuestions where completionStatus =:status and frequency =:frequency order by id desc ")
    List<SurveyQuestions> getSurveyQuestionsListBYFrequency(String frequency, String status);
   @Query("select * from classinspectionQuestions where completionStatus in (:status) and frequency =:frequency and moduleName in(:moduleName) order by id desc ")
    List<SurveyQuestions> getSurveyQuestionsListByFrequencyModules(String frequency, String[] status,String[] moduleName);

    @Query("select * from classinspectionQuestions where completionStatus =:status  order by id")
    List<SurveyQuestions> getSurveyQuestionsList(String status);

    /**
     * With select * and group by moduleId, SQLite returns one row per module and fills the other
     * columns from an arbitrary row of that group.
     */
    @Query("select * from classinspectionQuestions where status in (:status) group by moduleId order by id")
    List<SurveyQuestions> getSurveyQuestionsListByModules(String[] status);

    @Query("select * from classinspectionQuestions where status ='INS' group by moduleId order by id")
    List<SurveyQuestions> getSurveyQuestionsListBydate();

    @Query("select * from classinspectionQuestions where completionStatus ='COMPLETED' and questionType in  ('C','N','A')")
    List<SurveyQuestions> getSurveyQuestionsListToBeSYnced();

    /**
     * Grouping by questionNo while it is limited to 'N' or 'A' returns at most two rows.
     */
    @Query("select * from classinspectionQuestions where status ='INS' and questionNo in ('N','A') and moduleId =:moduleName group by questionNo order by id desc")
    List<SurveyQuestions> getSurveyQuestionsListByModuleFRQId(String moduleName);

    @Query("select * from classinspectionQuestions where status ='INS' and questionNo in ('N','A') and moduleId =:moduleName and questionno=:frequency Order by id")
    List<SurveyQuestions> getSurveyQuestionsListByModuleId(String moduleName, String frequency);

    @Query("select * from classinspectionQuestions where moduleId =:moduleName Order by id")
    List<SurveyQuestions> getSurveyQuestionsListByModuleName(String moduleName);

    /**
     * The single-row return keeps only the first row, so if ids 3 and 9 both match, order by id
     * desc returns row 9; null comes back when nothing matches.
     */
    @Query("Select * from classinspectionQuestions where unique_Id =:moduleName and questionno =:frequency and inspectionType =:inspectionType order by id desc ")
    SurveyQuestions getInspectedSurveyQuestions(String moduleName, String frequency, String inspectionType);

    /**
     * Callers pass the arguments in declared order, which puts inspectionType before frequency,
     * unlike getInspectedSurveyQuestions.
     */
    @Query("Select * from classinspectionQuestions where moduleId =:moduleName and questionno =:frequency and inspectionType =:inspectionType and completionStatus in (:status) order by centralisedID desc,unique_Id desc")
    SurveyQuestions getInspectedSurveyQuestionsByFreq(String moduleName, String inspectionType,String frequency, String[] status);

    /**
     * Returns schoolType from the first matching row, or null when the module has no rows.
     */
    @Query("Select schoolType from classinspectionQuestions where moduleId =:moduleName ")
    String getSchoolType(String moduleName);

    @Query("Select * from classinspectionQuestions where id=:id ")
    public SurveyQuestions getSurveyAnswer(int id);

    /**
     * Room runs this query off the main thread and re-emits the list whenever
     * classinspectionQuestions changes.
     */
    @Query("select * from classinspectionQuestions where questionno=:frequency and status in (:status) group by moduleName order by id")
    public LiveData<List<SurveyQuestions>> getLiveSurveyQuestionsListByFreq(String frequency, String[] status);

    @Query("select * from classinspectionQuestions where status in ('INS','NS') group by moduleName order by id desc")
    public LiveData<List<SurveyQuestions>> getLiveSurveyQuestionsListById(String status);

    @Query("select * from classinspectionQuestions where status in ('INS','NS') and questionno=:frequency group by moduleName order by id desc")
    public LiveData<List<SurveyQuestions>> getLiveSurveyQuestionsList(String frequency);
}
