/*
 * Holds a method string and a school id, set only through the constructor.
 */
package com.mibetec.evidyavahini.request.MDM;

public class MDMMasterDataReq {
    String method, intSchoolId;

    public MDMMasterDataReq(String method, String intSchoolId) {
        this.method = method;
        this.intSchoolId = intSchoolId;
    }
}
