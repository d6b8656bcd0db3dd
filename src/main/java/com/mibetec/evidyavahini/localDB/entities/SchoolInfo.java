/*
 * Keeps the school information payload as one text column under a generated key. Each insert of a
 * new object therefore adds a row rather than replacing an earlier one.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The school information payload kept as text.
 */
@Entity(tableName = "SchoolInformation")
public class SchoolInfo {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String schoolInfo;

    public SchoolInfo(String schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(String schoolInfo) {
        this.schoolInfo = schoolInfo;
    }
}
