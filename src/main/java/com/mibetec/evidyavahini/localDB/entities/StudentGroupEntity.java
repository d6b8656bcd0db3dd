/*
 * Holds one Room row of the student_group table, linking a class id and name to a group id and
 * name, with Room supplying the int id.
 */
package com.mibetec.evidyavahini.localDB.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A learning group of a class.
 */
@Entity(tableName = "student_group")
public class StudentGroupEntity {

    /**
     * This local key is separate from grpId. No unique index is declared on grpId or classid, so
     * the same group can be stored in more than one row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String classid;
    private String className;
    private String grpId;
    private String grpName;

    public StudentGroupEntity(String classid, String className, String grpId, String grpName) {
        this.classid = classid;
        this.className = className;
        this.grpId = grpId;
        this.grpName = grpName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getGrpId() {
        return grpId;
    }

    public void setGrpId(String grpId) {
        this.grpId = grpId;
    }

    public String getGrpName() {
        return grpName;
    }

    public void setGrpName(String grpName) {
        this.grpName = grpName;
    }
}
