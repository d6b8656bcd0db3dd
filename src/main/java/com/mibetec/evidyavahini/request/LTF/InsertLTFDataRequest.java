/*
 * Bundles a method name, a list of LTFDATA rows and one LTFSchoolInfo into a single insert
 * request.
 */
package com.mibetec.evidyavahini.request.LTF;

import java.util.ArrayList;

public class InsertLTFDataRequest {
    private String method;
    private ArrayList<LTFDATA> ltfData;
    private LTFSchoolInfo school;

    /**
     * The list is stored by reference, so rows the caller adds or removes afterwards show up in
     * this request.
     */
    public InsertLTFDataRequest(String method, ArrayList<LTFDATA> ltfData, LTFSchoolInfo schoolInfo) {
        this.method = method;
        this.ltfData = ltfData;
        school = schoolInfo;
    }
}
