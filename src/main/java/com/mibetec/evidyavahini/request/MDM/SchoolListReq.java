/*
 * Holds a method string and a cluster id, set by the constructor.
 */
package com.mibetec.evidyavahini.request.MDM;

public class SchoolListReq {
    String method, intClusterId;

    public SchoolListReq(String method, String intClusterId) {
        this.method = method;
        this.intClusterId = intClusterId;
    }
}
