/*
 * Carries a method value, cook profile id, year, month, disbursement date, creator and salary, all
 * as Strings fixed at construction with no accessors, so nothing here parses or range-checks them.
 */
package com.mibetec.evidyavahini.request.MDM;

public class AddCookSalary {
    String method;
    String intCookProfileId;
    String intYear;
    String intMonth;
    String dtSalDisbursemtDate;
    String intCreatedBy;
    String decSalary;

    public AddCookSalary(String method, String intCookProfileId, String intYear, String intMonth, String dtSalDisbursemtDate, String intCreatedBy, String decSalary) {
        this.method = method;
        this.intCookProfileId = intCookProfileId;
        this.intYear = intYear;
        this.intMonth = intMonth;
        this.dtSalDisbursemtDate = dtSalDisbursemtDate;
        this.intCreatedBy = intCreatedBy;
        this.decSalary = decSalary;
    }
}
