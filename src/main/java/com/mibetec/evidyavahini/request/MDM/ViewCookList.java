/*
 * Holds a method string, school id and status value, each a String set only by the constructor.
 */
package com.mibetec.evidyavahini.request.MDM;

public class ViewCookList {

    String method, intSchoolId, intStatus;

    public ViewCookList(String method, String intSchoolId, String intStatus) {
        this.method = method;
        this.intSchoolId = intSchoolId;
        this.intStatus = intStatus;
    }
}
