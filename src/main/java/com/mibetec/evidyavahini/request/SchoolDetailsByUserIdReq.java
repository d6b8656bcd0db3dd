/*
 * Collects a method, a user id and district, block and cluster ids into one request object; each
 * value is stored as passed, null included.
 */
package com.mibetec.evidyavahini.request;

public class SchoolDetailsByUserIdReq {
    String method, userid, districtid, blockid, clusterid;

    public SchoolDetailsByUserIdReq(String method, String userid, String districtid, String blockid, String clusterid) {
        this.method = method;
        this.userid = userid;
        this.districtid = districtid;
        this.blockid = blockid;
        this.clusterid = clusterid;
    }
}
