/*
 * Carries six strings: a method value, roleId, user_id, stateId, distId and blockId. The
 * constructor stores them unchecked, so null or empty values pass through as given.
 */
package com.mibetec.evidyavahini.request.grievance;

public class AuthorityDataRequest {

    String method;
    String roleId;
    String user_id;
    String stateId;
    String distId;
    String blockId;

    public AuthorityDataRequest(String method, String roleId, String user_id, String stateId, String distId, String blockId) {
        this.method = method;
        this.roleId =roleId;
        this.user_id = user_id;
        this.stateId = stateId;
        this.distId = distId;
        this.blockId = blockId;
    }
}
