/*
 * Pairs a method value with a school id, both Strings fixed at construction and without accessors.
 */
package com.mibetec.evidyavahini.request.MDM;

public class FetchMDMStockReq
{
    String method;
    String intSchoolId;

    public FetchMDMStockReq(String method, String intSchoolId) {
        this.method = method;
        this.intSchoolId = intSchoolId;
    }
}
