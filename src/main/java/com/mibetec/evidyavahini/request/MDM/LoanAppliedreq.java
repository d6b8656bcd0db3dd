/*
 * Carries a method string and a school id as package-private Strings with no getters.
 */
package com.mibetec.evidyavahini.request.MDM;

public class LoanAppliedreq {

    String method, intSchoolId;

    public LoanAppliedreq(String method, String intSchoolId) {
        this.method = method;
        this.intSchoolId = intSchoolId;
    }
}
