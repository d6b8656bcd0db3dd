/*
 * Room entity for survey_module_questions. Each row ties a school code to a modules string and a
 * questions string, under a key that Room generates.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "survey_module_questions")
public class SurveyModuleWiseQuestion {

    /**
     * The constructor never sets the key, so it is 0 until Room assigns one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String  school_UdiseCode;
    /**
     * Both modules and surveyQuestions are kept as single strings. Any inner format is handled by
     * the code that writes and reads them.
     */
    private String  modules;
    private String  surveyQuestions;

    public SurveyModuleWiseQuestion(String school_UdiseCode, String modules, String surveyQuestions) {
        this.school_UdiseCode = school_UdiseCode;
        this.modules = modules;
        this.surveyQuestions = surveyQuestions;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchool_UdiseCode() {
        return school_UdiseCode;
    }

    public void setSchool_UdiseCode(String school_UdiseCode) {
        this.school_UdiseCode = school_UdiseCode;
    }

    public String getModules() {
        return modules;
    }

    public void setModules(String modules) {
        this.modules = modules;
    }

    public String getSurveyQuestions() {
        return surveyQuestions;
    }

    public void setSurveyQuestions(String surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
    }
}
