/*
 * Pairs a method value with one cook profile id as Strings, set once and without accessors.
 */
package com.mibetec.evidyavahini.request.MDM;

public class GetCookProfile {
    String method;
    String intCookProfileId;

    public GetCookProfile(String method, String intCookProfileId) {
        this.method = method;
        this.intCookProfileId = intCookProfileId;
    }
}
