/*
 * Holds one student's LTF record, which is built in full through the constructor and collected
 * into the list that InsertLTFDataRequest carries. Every value except the attached LTFSchoolInfo
 * is a String. The getters and setters each read or replace a single field with no checks, so the
 * object only ever holds what callers put in.
 */
package com.mibetec.evidyavahini.request.LTF;

public class LTFDATA {

    /**
     * Every value, counts and dates included, is kept as a String, so nothing here checks format
     * or range; for example, SchoolDays "22" and Month "abc" are stored alike.
     */
    private String ClassId;
    private String schoolId;
    private String SectionId;
    private String Group;
    private String Qttendance;
    private String SchoolDays;
    private String Month;
    private String Year;
    private String StudentId;
    private String StudentName;
    private String InspectionDate;
    /**
     * This is one string that this class never splits or parses.
     */
    private String Qids;
    private String intProgressionId;

    public LTFSchoolInfo getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(LTFSchoolInfo schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    /**
     * This field is declared after its accessors but is filled by the constructor like the others.
     * Nothing links it to the school field of InsertLTFDataRequest, so the two can be the same
     * object or different ones.
     */
    private LTFSchoolInfo schoolInfo;

    /**
     * Thirteen of the fourteen parameters are Strings, so swapping two neighbours such as month
     * and year still compiles and goes unnoticed. Pass the arguments in exactly this order.
     */
    public LTFDATA(String classId, String schoolId, String sectionId, String group, String qttendance,
                   String schoolDays, String month, String year, String studentId, String studentName,
                   String inspectionDate, String qids, String intProgressionId, LTFSchoolInfo schoolInfo) {
        // The assignments without "this." work only because the capitalized field names differ
        // from the lower-case parameters; a parameter spelled like its field would shadow it and
        // assign to itself.
        ClassId = classId;
        this.schoolId = schoolId;
        SectionId = sectionId;
        Group = group;
        Qttendance = qttendance;
        SchoolDays = schoolDays;
        Month = month;
        Year = year;
        StudentId = studentId;
        StudentName = studentName;
        InspectionDate = inspectionDate;
        Qids = qids;
        this.intProgressionId = intProgressionId;
        this.schoolInfo = schoolInfo;
    }

    /**
     * Each accessor below reads or replaces one field with no validation, and null is accepted and
     * stored.
     */
    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getGroup() {
        return Group;
    }

    public void setGroup(String group) {
        Group = group;
    }
    public String getQttendance() {
        return Qttendance;
    }

    public void setQttendance(String qttendance) {
        Qttendance = qttendance;
    }
    public String getSchoolDays() {
        return SchoolDays;
    }

    public void setSchoolDays(String schoolDays) {
        SchoolDays = schoolDays;
    }
    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }
    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }
    public String getInspectionDate() {
        return InspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        InspectionDate = inspectionDate;
    }
    public String getQids() {
        return Qids;
    }

    public void setQids(String qids) {
        Qids = qids;
    }

    public String getIntProgressionId() {
        return intProgressionId;
    }

    public void setIntProgressionId(String intProgressionId) {
        this.intProgressionId = intProgressionId;
    }
}
