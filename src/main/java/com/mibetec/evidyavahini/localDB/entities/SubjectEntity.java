/*
 * Holds one Room row of the subject_entity table, pairing a subject id with its name.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A subject id and name.
 */
@Entity(tableName = "subject_entity")
public class SubjectEntity {

    /**
     * This local key is distinct from subId. No unique index is declared, so inserting the same
     * subId twice stores two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String subId;
    private String subName;

    public SubjectEntity(String subId, String subName) {
        this.subId = subId;
        this.subName = subName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
