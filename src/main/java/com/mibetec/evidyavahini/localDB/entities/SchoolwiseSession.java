/*
 * Room entity for the session_data table. Each row holds a school id, its current academic session
 * and its freeze session, all as strings.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "session_data")
public class SchoolwiseSession {
    /**
     * A value of 0 on insert lets Room generate the key. The constructor never sets it.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    String currentAcademicSession;
    /**
     * This is held separately from currentAcademicSession. The class does not compare the two or
     * require them to match.
     */
    String schoolfreezeSession;
    String schoolId;

    public SchoolwiseSession(String currentAcademicSession, String schoolfreezeSession, String schoolId) {
        this.currentAcademicSession = currentAcademicSession;
        this.schoolfreezeSession = schoolfreezeSession;
        this.schoolId = schoolId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCurrentAcademicSession() {
        return currentAcademicSession;
    }

    public void setCurrentAcademicSession(String currentAcademicSession) {
        this.currentAcademicSession = currentAcademicSession;
    }

    public String getSchoolfreezeSession() {
        return schoolfreezeSession;
    }

    public void setSchoolfreezeSession(String schoolfreezeSession) {
        this.schoolfreezeSession = schoolfreezeSession;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
