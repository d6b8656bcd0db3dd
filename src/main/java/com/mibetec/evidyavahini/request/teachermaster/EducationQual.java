/*
 * Records one educational qualification as nine private strings with no accessors or annotations.
 * Its values leave the object only through reflection-based serialization, keyed by field name.
 */
package com.mibetec.evidyavahini.request.teachermaster;

public class EducationQual {
    private String qual;
    private String subject;
    private String inst;
    private String passYear;
    /**
     * Marks and percentage are plain strings, and nothing here computes or compares them.
     */
    private String totMarks;
    private String marksObt;
    private String marksPercent;
    private String div;
    private String file;

    public EducationQual(String qual, String subject, String inst, String passYear, String totMarks,
                         String marksObt, String marksPercent, String div, String file) {
        this.qual = qual;
        this.subject = subject;
        this.inst = inst;
        this.passYear = passYear;
        this.totMarks = totMarks;
        this.marksObt = marksObt;
        this.marksPercent = marksPercent;
        this.div = div;
        this.file = file;
    }

}
