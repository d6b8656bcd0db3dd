/*
 * Plain value holder with an int id, a teacher_id and three more String fields, each read and
 * written through a getter and setter. Unlike TeacherProfile it does not implement Serializable,
 * so it cannot go through Java object serialization.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class TeacherUpdateTime {

    /**
     * Both constructors leave this at 0; only setId changes it.
     */
    private int id;

    private String teacher_id;
    private String TeacherInfDataTime;
    private String TeacherInfArrResETime;
    private String TeacherInfArrResPTime;

    /**
     * Assigns the four Strings by position and stores them as given, with no null or format check.
     */
    public TeacherUpdateTime(String teacher_id, String  TeacherInfDataTime, String TeacherInfArrResETime, String TeacherInfArrResPTime) {
        this.teacher_id = teacher_id;
        this.TeacherInfDataTime = TeacherInfDataTime;
        this.TeacherInfArrResETime = TeacherInfArrResETime;
        this.TeacherInfArrResPTime = TeacherInfArrResPTime;
    }

    public TeacherUpdateTime() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacherInfDataTime() {
        return TeacherInfDataTime;
    }

    public void setTeacherInfDataTime(String teacherInfDataTime) {
        TeacherInfDataTime = teacherInfDataTime;
    }

    public String getTeacherInfArrResETime() {
        return TeacherInfArrResETime;
    }

    public void setTeacherInfArrResETime(String teacherInfArrResETime) {
        TeacherInfArrResETime = teacherInfArrResETime;
    }

    public String getTeacherInfArrResPTime() {
        return TeacherInfArrResPTime;
    }

    public void setTeacherInfArrResPTime(String teacherInfArrResPTime) {
        TeacherInfArrResPTime = teacherInfArrResPTime;
    }

}
