/*
 * Holds one row of frequency_table. SQLite assigns the integer key, and the other six columns are
 * text that the six-argument constructor fills and the getters read back.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Inspection frequency state of a school.
 */
@Entity(tableName = "frequency_table")
public class FrequencyTable {

    /**
     * The constructor leaves this at 0, so on insert SQLite assigns the next rowid. When rows are
     * read back, Room sets the stored value through setId.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * No column annotation renames any field, so each field name is also its column name. Renaming
     * a field changes the schema and needs a database migration.
     */
    private String school_id;
    private String frequency;
    private String isCompletedStatus;
    private String dateCompleted;
    /**
     * Both counts are text, as are the completion status and date. Callers must parse them before
     * doing arithmetic, and SQL ordering on these columns is by string order, so "10" sorts before
     * "9".
     */
    private String dayCount;
    private String monthCount;

    /**
     * Room matches each parameter to the field with the same name, so parameter names must keep
     * matching field names. The id is the only column not taken here.
     */
    public FrequencyTable(String school_id, String frequency, String isCompletedStatus, String dateCompleted, String dayCount, String monthCount) {
        this.school_id = school_id;
        this.frequency = frequency;
        this.isCompletedStatus = isCompletedStatus;
        this.dateCompleted = dateCompleted;
        this.dayCount = dayCount;
        this.monthCount = monthCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getIsCompletedStatus() {
        return isCompletedStatus;
    }

    public void setIsCompletedStatus(String isCompletedStatus) {
        this.isCompletedStatus = isCompletedStatus;
    }

    public String getDateCompleted() {
        return dateCompleted;
    }

    public void setDateCompleted(String dateCompleted) {
        this.dateCompleted = dateCompleted;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }
}
