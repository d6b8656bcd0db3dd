/*
 * Declares the queries on class records: student totals filtered by different mixes of class,
 * section, session and status, Prev variants with the same arguments, distinct class and section
 * lists, name lookups, a total update and a bulk clear.
 */
package com.mibetec.evidyavahini.localDB.DAO;

import com.mibetec.evidyavahini.localDB.entities.ClassTable;

import java.util.List;

public  interface ClassInfoDao {
    //CRUD method
    void insert(ClassTable classTable);

    void insertAll(List<ClassTable> classTables);

    void delete(ClassTable classTable);

    void update(ClassTable classTable);

    List<String> getClassList(String classId);

    List<String> getSessionList();

    List<String> getClassListProgress(String classId);

    List<ClassTable> getTotalStudentByClassId(String classId);

    List<ClassTable> getTotalsectionByClassId(String class_id);

    void deleteAllClassInfo();


    /**
     * Each WithOut method names the filter it drops: WithOutStatus takes class, section and
     * session in that order.
     */
    List<ClassTable> getToatal_StudentByClassAndSession(String classId, String sessionId);

    List<ClassTable> getToatal_StudentWithOutStatus(String classId, String sectionId, String sessionId);

    /**
     * Status is always the last argument here, after class and then section.
     */
    List<ClassTable> getToatal_StudentWithOutSession(String classId, String sectionId, String status);

    /**
     * Same shape as WithOutSession, but with session in the middle instead of section.
     */
    List<ClassTable> getToatal_StudentWithOutSection(String classId, String sessionId, String status);

    /**
     * The four String filters go in class, section, session, status order. The Prev variant uses
     * the same order.
     */
    List<ClassTable> getToatal_StudentByAll(String classId, String sectionId, String sessionId, String status);

    List<ClassTable> getToatal_StudentByAllPrev(String classId, String sectionId, String sessionId, String status);

    List<ClassTable> getToatal_StudentByClassAndStatus(String classId, String status);

    List<ClassTable> getToatal_StudentByClassAndStatusPrev(String classId, String status);

    /**
     * Each Prev variant takes its arguments in the same order as its non-Prev pair.
     */
    List<ClassTable> getToatal_StudentWithOutSectionPrev(String classId, String sessionId, String status);

    List<ClassTable> getToatal_StudentWithOutSessionPrev(String classId, String sectionId, String status);

    /**
     * Takes the same three filters, in the same order, as getToatal_StudentWithOutStatus.
     */
    List<ClassTable> getToatalStudentWithSession(String classId, String section_id, String session_id);

    List<ClassTable> getToatalStudentByClassId_session(String classId, String session_id);


    List<ClassTable> getTotalStudent(String classId, String sectionId);

    /**
     * The arguments go in class, total, present, section order. All are Strings, so a misordered
     * call is not caught by the compiler.
     */
    void updateTotalStudent(String class_id, String total_student, String total_present, String section_id);

    List<ClassTable> getDistintClass();

    List<ClassTable> getDistint_Section(String class_id);

    List<ClassTable> getDistintSection();

    /**
     * Returns one name string for the given class id instead of a record.
     */
    String getClassName(String class_id);

    ClassTable getTotalClassById(String class_id);


    String getSectionName(String section_id);

}
