/*
 * Wraps a single String, teacherInfoData, with an int id that stays 0 until setId is called; both
 * are stored and returned exactly as given, without parsing.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class TeacherInfo {
    private int id;
    private String teacherInfoData;

    public TeacherInfo(String teacherInfoData) {
        this.teacherInfoData = teacherInfoData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeacherInfoData() {
        return teacherInfoData;
    }

    public void setTeacherInfoData(String teacherInfoData) {
        this.teacherInfoData = teacherInfoData;
    }
}
