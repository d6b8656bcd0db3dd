/*
 * Carries a method, school id, cook profile id, relieve date, reason and updating user. All are
 * Strings set once by the constructor, with no check on the date's format.
 */
package com.mibetec.evidyavahini.request.MDM;

public class ReleiveCook {

    String method;
    String intSchoolId;
    String intCookProfileId;
    String relieveDate;
    String relieveReason;
    String intUpdatedBy;

    public ReleiveCook(String method, String intSchoolId, String intCookProfileId, String relieveDate, String relieveReason, String intUpdatedBy) {
        this.method = method;
        this.intSchoolId = intSchoolId;
        this.intCookProfileId = intCookProfileId;
        this.relieveDate = relieveDate;
        this.relieveReason = relieveReason;
        this.intUpdatedBy = intUpdatedBy;
    }
}
