/*
 * Asks for LTF data with a method name, a school id and a user type, all stored exactly as passed.
 */
package com.mibetec.evidyavahini.request.LTF;

public class LTFDataReq {

    private String method;
    private String SchoolId;
    private String UserType;

    public LTFDataReq(String method, String schoolId, String userType) {
        this.method = method;
        SchoolId = schoolId;
        UserType = userType;
    }
}
