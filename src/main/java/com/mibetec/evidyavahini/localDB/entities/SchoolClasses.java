/*
 * Room entity for the school_classes table. Each row ties a class id and class name to a school
 * id, under a row key that Room generates.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "school_classes")
public class SchoolClasses {


    /**
     * Because the key is an int with autoGenerate, a value of 0 on insert tells Room to assign a
     * new key.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    String intClassId;
    String vchClassName;
    String schoolId;


    /**
     * The id is not a parameter here, so new objects start at 0 and get their key from Room on
     * insert.
     */
    public SchoolClasses(@NonNull String intClassId, String vchClassName, String schoolId) {
        this.intClassId = intClassId;
        this.vchClassName = vchClassName;
        this.schoolId = schoolId;


    }

    public int getId() {

        return id;


    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(@NonNull String intClassId) {
        this.intClassId = intClassId;
    }

    public String getVchClassName() {
        return vchClassName;
    }

    public void setVchClassName(String vchClassName) {
        this.vchClassName = vchClassName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
