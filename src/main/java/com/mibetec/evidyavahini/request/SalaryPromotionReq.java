/*
 * Gathers one teacher's pay history into a single flat request: ids, appointment scale and pay,
 * current scale, then a date and two pay values for each of grades one to ten, plus a method
 * string and ten gradeNA values. Every value is a String, so no parsing, rounding or date handling
 * happens here, and the caller decides the text of each value.
 */
package com.mibetec.evidyavahini.request;

public class SalaryPromotionReq {
    /**
     * Grades 1 and 2 use the BfProm/AfProm spelling while grades 3 to 10 use Bf/Af; any code that
     * reads these fields by name must use each spelling exactly as it stands.
     */
    String Teacherid, TchrecNo, intAppointmntInGradeScale, decBasicPayAtAppointmntGS,decGrossSalAtAppointmntGS, intCurrGradeScale, dtReceiveG1
            , decBasicPayBfPromG1, decBasicPayAfPromG1, dtReceiveG2, decBasicPayBfPromG2, decBasicPayAfPromG2, dtReceiveG3, decBasicPayBfG3, decBasicPayAfG3
            , dtReceiveG4, decBasicPayBfG4, decBasicPayAfG4, dtReceiveG5, decBasicPayBfG5, decBasicPayAfG5, dtReceiveG6, decBasicPayBfG6,
            decBasicPayAfG6, dtReceiveG7, decBasicPayBfG7, decBasicPayAfG7, dtReceiveG8, decBasicPayBfG8, decBasicPayAfG8, dtReceiveG9, decBasicPayBfG9, decBasicPayAfG9,
            dtReceiveG10, decBasicPayBfG10, decBasicPayAfG10, method, gradeNA1, gradeNA2, gradeNA3, gradeNA4, gradeNA5, gradeNA6, gradeNA7, gradeNA8, gradeNA9, gradeNA10;

    /**
     * All 47 parameters are Strings passed by position, so a swapped pair compiles silently. Grade
     * n's date, before pay and after pay sit at positions 3n+4, 3n+5 and 3n+6, so grade 1 is at 7
     * to 9 and grade 10 at 34 to 36. Method is 37th, and gradeNA n is at 37+n, so gradeNA10 comes
     * last at 47.
     */
    public SalaryPromotionReq(String teacherid, String tchrecNo, String intAppointmntInGradeScale, String decBasicPayAtAppointmntGS, String decGrossSalAtAppointmntGS,
                              String intCurrGradeScale, String dtReceiveG1, String decBasicPayBfPromG1, String decBasicPayAfPromG1, String dtReceiveG2,
                              String decBasicPayBfPromG2, String decBasicPayAfPromG2, String dtReceiveG3, String decBasicPayBfG3, String decBasicPayAfG3, String dtReceiveG4,
                              String decBasicPayBfG4, String decBasicPayAfG4, String dtReceiveG5, String decBasicPayBfG5, String decBasicPayAfG5,
                              String dtReceiveG6, String decBasicPayBfG6, String decBasicPayAfG6, String dtReceiveG7, String decBasicPayBfG7,
                              String decBasicPayAfG7, String dtReceiveG8, String decBasicPayBfG8, String decBasicPayAfG8, String dtReceiveG9,
                              String decBasicPayBfG9, String decBasicPayAfG9, String dtReceiveG10, String decBasicPayBfG10,
                              String decBasicPayAfG10, String method, String gradeNA1, String gradeNA2, String gradeNA3, String gradeNA4, String gradeNA5,
                              String gradeNA6, String gradeNA7, String gradeNA8, String gradeNA9, String gradeNA10) {
        // Teacherid and TchrecNo differ from the lowercase parameters only in case, so these
        // assignments reach the fields even without a this prefix.
        Teacherid = teacherid;
        TchrecNo = tchrecNo;
        this.intAppointmntInGradeScale = intAppointmntInGradeScale;
        this.decBasicPayAtAppointmntGS = decBasicPayAtAppointmntGS;
        this.decGrossSalAtAppointmntGS = decGrossSalAtAppointmntGS;
        this.intCurrGradeScale = intCurrGradeScale;
        this.dtReceiveG1 = dtReceiveG1;
        this.decBasicPayBfPromG1 = decBasicPayBfPromG1;
        this.decBasicPayAfPromG1 = decBasicPayAfPromG1;
        this.dtReceiveG2 = dtReceiveG2;
        this.decBasicPayBfPromG2 = decBasicPayBfPromG2;
        this.decBasicPayAfPromG2 = decBasicPayAfPromG2;
        this.dtReceiveG3 = dtReceiveG3;
        this.decBasicPayBfG3 = decBasicPayBfG3;
        this.decBasicPayAfG3 = decBasicPayAfG3;
        this.dtReceiveG4 = dtReceiveG4;
        this.decBasicPayBfG4 = decBasicPayBfG4;
        this.decBasicPayAfG4 = decBasicPayAfG4;
        this.dtReceiveG5 = dtReceiveG5;
        this.decBasicPayBfG5 = decBasicPayBfG5;
        this.decBasicPayAfG5 = decBasicPayAfG5;
        this.dtReceiveG6 = dtReceiveG6;
        this.decBasicPayBfG6 = decBasicPayBfG6;
        this.decBasicPayAfG6 = decBasicPayAfG6;
        this.dtReceiveG7 = dtReceiveG7;
        this.decBasicPayBfG7 = decBasicPayBfG7;
        this.decBasicPayAfG7 = decBasicPayAfG7;
        this.dtReceiveG8 = dtReceiveG8;
        this.decBasicPayBfG8 = decBasicPayBfG8;
        this.decBasicPayAfG8 = decBasicPayAfG8;
        this.dtReceiveG9 = dtReceiveG9;
        this.decBasicPayBfG9 = decBasicPayBfG9;
        this.decBasicPayAfG9 = decBasicPayAfG9;
        this.dtReceiveG10 = dtReceiveG10;
        this.decBasicPayBfG10 = decBasicPayBfG10;
        this.decBasicPayAfG10 = decBasicPayAfG10;
        this.method = method;
        // The ten gradeNA values come after method rather than beside their grade's date and pay,
        // so callers must place them at the end.
        this.gradeNA1 = gradeNA1;
        this.gradeNA2 = gradeNA2;
        this.gradeNA3 = gradeNA3;
        this.gradeNA4 = gradeNA4;
        this.gradeNA5 = gradeNA5;
        this.gradeNA6 = gradeNA6;
        this.gradeNA7 = gradeNA7;
        this.gradeNA8 = gradeNA8;
        this.gradeNA9 = gradeNA9;
        this.gradeNA10 = gradeNA10;
    }
}
