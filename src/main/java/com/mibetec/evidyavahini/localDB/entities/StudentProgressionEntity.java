/*
 * Room entity for the UserProgressionLogs table. Each row pairs a record string with a sync status
 * string under a generated key.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "UserProgressionLogs")
public class StudentProgressionEntity {

    /**
     * Room generates this key when the value is 0 on insert.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    /**
     * The record is stored exactly as the constructor or setter gives it. This class does not read
     * or change it.
     */
    String recordToSync;
    String syncStatus;

    public StudentProgressionEntity(String recordToSync, String syncStatus) {
        this.recordToSync = recordToSync;
        this.syncStatus = syncStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecordToSync() {
        return recordToSync;
    }

    public void setRecordToSync(String recordToSync) {
        this.recordToSync = recordToSync;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }
}
