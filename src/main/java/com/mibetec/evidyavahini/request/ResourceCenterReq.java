package com.mibetec.evidyavahini.request;

/**
 * Asks for the resource centers of one user; the field name is the key sent.
 */
public class ResourceCenterReq {
    private String user_id;

    public ResourceCenterReq(String user_id) {
        this.user_id = user_id;
    }
}
