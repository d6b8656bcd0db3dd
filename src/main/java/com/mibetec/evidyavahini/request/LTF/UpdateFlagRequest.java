/*
 * Pairs a method name with an fid value, and both are stored as given with no checks.
 */
package com.mibetec.evidyavahini.request.LTF;

public class UpdateFlagRequest {
    String method;
    String fid;

    public UpdateFlagRequest(String method, String fid) {
        this.method = method;
        this.fid = fid;
    }
}
