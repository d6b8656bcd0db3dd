/*
 * Bundles userid, password, method, device_id, fcm_id and version into one request; method is the
 * third argument here, not the first.
 */
package com.mibetec.evidyavahini.request;

public class LoginRequest {
    String userid, password, method, device_id, fcm_id, version;

    public LoginRequest(String userid, String password, String method, String device_id, String fcm_id, String version) {
        this.userid = userid;
        this.password = password;
        this.method = method;
        this.device_id = device_id;
        this.fcm_id = fcm_id;
        this.version = version;
    }
}
