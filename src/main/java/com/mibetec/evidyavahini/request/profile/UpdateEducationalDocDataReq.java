/*
 * Carries one educational record for a teacher: a tempPath, the Teacherid and TchrecNo, the
 * intEduId, and the qual, inst, subject, passYear, totMarks, marksObt, marksPercent and div
 * values. All of them are strings, so the marks and the percentage are not checked against each
 * other here.
 */
package com.mibetec.evidyavahini.request.profile;

public class UpdateEducationalDocDataReq {

    String tempPath;
    String Teacherid;
    String TchrecNo;
    String intEduId;
    String qual;
    String inst;
    String subject;
    String passYear;
    String totMarks;
    String marksObt;
    String marksPercent;
    String div;

    public UpdateEducationalDocDataReq(String tempPath, String teacherid, String tchrecNo, String intEduId, String qual, String inst, String subject, String passYear, String totMarks, String marksObt, String marksPercent, String div) {
        this.tempPath = tempPath;
        Teacherid = teacherid;
        TchrecNo = tchrecNo;
        this.intEduId = intEduId;
        this.qual = qual;
        this.inst = inst;
        this.subject = subject;
        this.passYear = passYear;
        this.totMarks = totMarks;
        this.marksObt = marksObt;
        this.marksPercent = marksPercent;
        this.div = div;
    }
}
