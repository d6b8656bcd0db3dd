/*
 * Declares the operations on TeacherUpdateTime rows: whole-entity insert, update and delete,
 * clearing all data, three time updates keyed on teacher ID, and reads that take a teacher ID and
 * return an int or one of three time strings.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import com.mibetec.evidyavahini.localDB.entities.TeacherUpdateTime;

public interface TeacherUpdateTimeDao {

    void insert(TeacherUpdateTime master);

    void delete(TeacherUpdateTime master);

    void update(TeacherUpdateTime master);

    public void deleteAllData();

    void updateTeacherInfTime(String teacherID, String newTeacherInfTime);

    void updateTeacherInfETime(String teacherID, String newTeacherInfTimeE);

    void updateTeacherInfPTime(String teacherID, String newTeacherInfTimeP);

    int getTeacherProfileTimeData(String teacherID);

    public String getTeacherInfDataTime(String teacherID);

    public String getTeacherInfDataETime(String teacherID);

    public String getTeacherInfDataPTime(String teacherID);

}
