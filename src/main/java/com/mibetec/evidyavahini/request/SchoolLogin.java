/*
 * Holds school login values; unlike LoginRequest, method comes first, and the id and password
 * fields are named txtUserId and txtPassword.
 */
package com.mibetec.evidyavahini.request;

public class SchoolLogin {
    String method, txtUserId, txtPassword, device_id, fcm_id, version;

    public SchoolLogin(String method, String txtUserId, String txtPassword, String device_id, String fcm_id, String version) {
        this.method = method;
        this.txtUserId = txtUserId;
        this.txtPassword = txtPassword;
        this.device_id = device_id;
        this.fcm_id = fcm_id;
        this.version = version;
    }
}
