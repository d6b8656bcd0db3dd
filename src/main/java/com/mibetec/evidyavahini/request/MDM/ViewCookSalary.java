/*
 * Holds a method string, cook profile id and year as Strings, set only through the constructor.
 */
package com.mibetec.evidyavahini.request.MDM;

public class ViewCookSalary {

    String method, intCookProfileId, intYear;

    public ViewCookSalary(String method, String intCookProfileId, String intYear) {
        this.method = method;
        this.intCookProfileId = intCookProfileId;
        this.intYear = intYear;
    }
}
