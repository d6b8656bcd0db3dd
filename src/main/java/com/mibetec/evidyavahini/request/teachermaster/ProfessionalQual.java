/*
 * Records one professional qualification as ten private strings, including an exam name and a
 * status. There are no accessors or annotations, so values reach the JSON only through
 * reflection-based serialization, keyed by field name.
 */
package com.mibetec.evidyavahini.request.teachermaster;

public class ProfessionalQual {
    private String exam;
    private String inst;
    private String subject;
    /**
     * Status is free text, and no set of allowed values is enforced here.
     */
    private String status;
    private String passYear;
    private String totMarks;
    private String marksObt;
    private String marksPercent;
    private String div;
    private String file;

    public ProfessionalQual(String exam, String inst, String subject, String status,
                            String passYear, String totMarks, String marksObt, String marksPercent,
                            String div, String file) {
        this.exam = exam;
        this.inst = inst;
        this.subject = subject;
        this.status = status;
        this.passYear = passYear;
        this.totMarks = totMarks;
        this.marksObt = marksObt;
        this.marksPercent = marksPercent;
        this.div = div;
        this.file = file;
    }

}
