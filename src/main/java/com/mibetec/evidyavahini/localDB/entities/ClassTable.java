/*
 * Carries one record of class, section and student details as plain mutable fields, with every
 * value except id held as a String. The constructor fills twenty-two of the text fields in one
 * call. id, totalStudent and totalPresent are left to their setters, so id reads 0 and the two
 * totals read null until set. Getters return fields as stored and setters replace them with no
 * checks, so null, empty or non-numeric text passes through unchanged.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class ClassTable {

    /**
     * Package-private with no initializer, so it is 0 from construction until setId runs; classes
     * in the same package can also read or write it directly.
     */
    int id;

    /**
     * studId and student_Id are separate fields, each set from its own constructor argument and
     * never copied into the other.
     */
    String studId;
    String classId;
    String className;
    String section_id;
    String section_Name;
    /**
     * total_Student is filled by the constructor, while totalStudent below is a different field
     * written only by setTotalStudent; changing one does not affect the other.
     */
    String total_Student;
    String student_Id;
    String student_Name;
    String student_Aadhar;
    String student_DOB;
    String student_Gender;
    String student_Father;
    String student_Mother;
    /**
     * Neither totalStudent nor totalPresent is a constructor parameter, so both stay null until
     * their setters are called.
     */
    String totalStudent;
    String totalPresent;
    String student_Session;
    String student_Progression_Id;
    /**
     * Marks, attendance and similar counts are kept as text, so any arithmetic on them needs a
     * parse first, and a parse of null or empty text fails.
     */
    String student_MarksLastExam;
    String student_AttendancePrevYear;
    String student_FacilityId;
    String student_NoofUniform;
    String student_selTextBookSet;
    String student_PreviousClass;
    String student_progStatus;

    //class constructor
    public ClassTable(String studId, String classId, String className, String section_id, String section_Name, String total_Student, String student_Id, String student_Name, String student_Aadhar, String student_DOB, String student_Gender, String student_Father, String student_Mother, String student_Session, String student_Progression_Id, String student_MarksLastExam, String student_AttendancePrevYear, String student_FacilityId, String student_NoofUniform, String student_selTextBookSet, String student_PreviousClass, String student_progStatus) {
        // Arguments are positional and all Strings, so two swapped values still compile. The order
        // follows the parameter list, which skips totalStudent and totalPresent, so
        // student_Session comes straight after student_Mother.
        this.studId = studId;
        this.classId = classId;
        this.className = className;
        this.section_id = section_id;
        this.section_Name = section_Name;
        this.total_Student = total_Student;
        this.student_Id = student_Id;
        this.student_Name = student_Name;
        this.student_Aadhar = student_Aadhar;
        this.student_DOB = student_DOB;
        this.student_Gender = student_Gender;
        this.student_Father = student_Father;
        this.student_Mother = student_Mother;
        this.student_Session = student_Session;
        this.student_Progression_Id = student_Progression_Id;
        this.student_MarksLastExam = student_MarksLastExam;
        this.student_AttendancePrevYear = student_AttendancePrevYear;
        this.student_FacilityId = student_FacilityId;
        this.student_NoofUniform = student_NoofUniform;
        this.student_selTextBookSet = student_selTextBookSet;
        this.student_PreviousClass = student_PreviousClass;
        this.student_progStatus = student_progStatus;
    }

    public String getStudId() {
        return studId;
    }

    public void setStudId(String studId) {
        this.studId = studId;
    }

    /**
     * Returns the constructor-supplied total_Student, not the value stored by setTotalStudent.
     */
    public String getTotal_Student() {
        return total_Student;
    }

    public void setTotal_Student(String total_Student) {
        this.total_Student = total_Student;
    }

    // getting ID
    public int getId() {
        return id;
    }

    // setting ID
    public void setId(int id) {
        this.id = id;
    }

    // get class

    public String getClassId() {
        // classId and className are independent fields, so updating one through its setter leaves
        // the other unchanged.
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }


    // get section

    public String getSection_id() {
        // section_id and section_Name are set together only by the constructor; afterwards each
        // setter changes just its own field, so moving a record to another section takes both
        // setters.
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getSection_Name() {
        return section_Name;
    }

    public void setSection_Name(String section_Name) {
        this.section_Name = section_Name;
    }

    // student id

    public String getStudent_Id() {
        return student_Id;
    }

    public void setStudent_Id(String student_Id) {
        this.student_Id = student_Id;
    }

    // student name

    public String getStudent_Name() {
        return student_Name;
    }

    public void setStudent_Name(String student_Name) {
        this.student_Name = student_Name;
    }

    // student aadhar

    public String getStudent_Aadhar() {
        return student_Aadhar;
    }

    public void setStudent_Aadhar(String student_Aadhar) {
        this.student_Aadhar = student_Aadhar;
    }

    //student dob

    public String getStudent_DOB() {
        // student_DOB is free text with no parsing or validation, so its format is whatever the
        // caller supplied.
        return student_DOB;
    }

    public void setStudent_DOB(String student_DOB) {
        this.student_DOB = student_DOB;
    }

    // gender

    public String getStudent_Gender() {
        return student_Gender;
    }

    public void setStudent_Gender(String student_Gender) {
        this.student_Gender = student_Gender;
    }

    // father

    public String getStudent_Father() {
        return student_Father;
    }

    public void setStudent_Father(String student_Father) {
        this.student_Father = student_Father;
    }

    // mother

    public String getStudent_Mother() {
        return student_Mother;
    }

    public void setStudent_Mother(String student_Mother) {
        this.student_Mother = student_Mother;
    }

    /**
     * Reads the field that only setTotalStudent writes, so on a freshly constructed object it
     * returns null.
     */
    public String getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(String totalStudent) {
        this.totalStudent = totalStudent;
    }

    public String getTotalPresent() {
        return totalPresent;
    }

    public void setTotalPresent(String totalPresent) {
        this.totalPresent = totalPresent;
    }

    public String getStudent_Session() {
        return student_Session;
    }

    public void setStudent_Session(String student_Session) {
        this.student_Session = student_Session;
    }

    public String getStudent_Progression_Id() {
        return student_Progression_Id;
    }

    public void setStudent_Progression_Id(String student_Progression_Id) {
        this.student_Progression_Id = student_Progression_Id;
    }

    /**
     * Returned as text, so comparing marks as Strings misorders them: "10".compareTo("9") is
     * negative, placing "9" after "10".
     */
    public String getStudent_MarksLastExam() {
        return student_MarksLastExam;
    }

    public void setStudent_MarksLastExam(String student_MarksLastExam) {
        this.student_MarksLastExam = student_MarksLastExam;
    }

    public String getStudent_AttendancePrevYear() {
        return student_AttendancePrevYear;
    }

    public void setStudent_AttendancePrevYear(String student_AttendancePrevYear) {
        this.student_AttendancePrevYear = student_AttendancePrevYear;
    }

    public String getStudent_FacilityId() {
        return student_FacilityId;
    }

    public void setStudent_FacilityId(String student_FacilityId) {
        this.student_FacilityId = student_FacilityId;
    }

    public String getStudent_NoofUniform() {
        return student_NoofUniform;
    }

    public void setStudent_NoofUniform(String student_NoofUniform) {
        this.student_NoofUniform = student_NoofUniform;
    }

    public String getStudent_selTextBookSet() {
        return student_selTextBookSet;
    }

    public void setStudent_selTextBookSet(String student_selTextBookSet) {
        this.student_selTextBookSet = student_selTextBookSet;
    }

    public String getStudent_progStatus() {
        return student_progStatus;
    }

    public void setStudent_progStatus(String student_progStatus) {
        this.student_progStatus = student_progStatus;
    }

    /**
     * These last getters appear in a different order from the constructor parameters; values map
     * to fields by name, not by position.
     */
    public String getStudent_PreviousClass() {
        return student_PreviousClass;
    }

    public void setStudent_PreviousClass(String student_PreviousClass) {
        this.student_PreviousClass = student_PreviousClass;
    }
}
