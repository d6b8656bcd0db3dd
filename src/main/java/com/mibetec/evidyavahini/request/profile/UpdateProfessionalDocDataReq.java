/*
 * Carries one professional record for a teacher. It has the same shape as
 * UpdateEducationalDocDataReq, except that intProfId and exam stand in place of intEduId and qual,
 * and a status field comes last.
 */
package com.mibetec.evidyavahini.request.profile;

public class UpdateProfessionalDocDataReq {
    String tempPath;
    String Teacherid;
    String TchrecNo;
    String intProfId;
    String exam;
    String inst;
    String subject;
    String passYear;
    String totMarks;
    String marksObt;
    String marksPercent;
    String div;
    String status;

    /**
     * Takes thirteen string parameters in field order; since every one is a String, the compiler
     * cannot catch swapped arguments such as marksObt and totMarks, so keep the positions exact.
     */
    public UpdateProfessionalDocDataReq(String tempPath,
                                        String teacherid,
                                        String tchrecNo,
                                        String intProfId,
                                        String exam,
                                        String inst,
                                        String subject,
                                        String passYear,
                                        String totMarks,
                                        String marksObt,
                                        String marksPercent,
                                        String div,
                                        String status) {
        this.tempPath = tempPath;
        Teacherid = teacherid;
        TchrecNo = tchrecNo;
        this.intProfId = intProfId;
        this.exam = exam;
        this.inst = inst;
        this.subject = subject;
        this.passYear = passYear;
        this.totMarks = totMarks;
        this.marksObt = marksObt;
        this.marksPercent = marksPercent;
        this.div = div;
        this.status = status;
    }
}
