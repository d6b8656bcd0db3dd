/*
 * Carries eleven strings in one request object, the method plus ten student fields. Each value is
 * fixed by the constructor, and no accessor reads or changes it.
 */
package com.mibetec.evidyavahini.request.student;

public class AddStudentReq {
    private String method, student_id, aadhar, student_name, father_name, mother_name, dob, gender, school_id, class_id, section_id;

    /**
     * Arguments are positional and all Strings, so swapping two of them, such as father_name and
     * mother_name, still compiles. No value is checked, and null or empty strings are stored as
     * given.
     */
    public AddStudentReq(String method, String student_id, String aadhar, String student_name, String father_name, String mother_name, String dob, String gender, String school_id, String class_id, String section_id) {
        this.method = method;
        this.student_id = student_id;
        this.aadhar = aadhar;
        this.student_name = student_name;
        this.father_name = father_name;
        this.mother_name = mother_name;
        this.dob = dob;
        this.gender = gender;
        this.school_id = school_id;
        this.class_id = class_id;
        this.section_id = section_id;
    }
}
