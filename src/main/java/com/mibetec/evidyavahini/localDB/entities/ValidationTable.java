package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Whether an inspection question (by its number) at a level was answered.
 */
@Entity(tableName = "validation_table")
public class ValidationTable {

    /**
     * No unique index covers questionNo and level, so saving the same question twice at one level
     * adds a second row rather than replacing the first.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String questionNo;
    private String status;
    private String level;

    public ValidationTable(String questionNo, String status, String level) {
        this.questionNo = questionNo;
        this.status = status;
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
