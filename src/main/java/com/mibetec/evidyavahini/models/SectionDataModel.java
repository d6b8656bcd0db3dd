/*
 * Pairs a section name with its total student count.
 */
package com.mibetec.evidyavahini.models;

public class SectionDataModel {
    String section_name;
    int totalStudent;


    /**
     * Takes the count first and the name second, the reverse of the field order; because one is
     * int and one is String, swapping them fails to compile.
     */
    public SectionDataModel(int totalStudent, String section_name ) {
        this.totalStudent = totalStudent;
        this.section_name = section_name;
    }
    public int getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }


}
