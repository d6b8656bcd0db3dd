package com.mibetec.evidyavahini.models;

/**
 * One choice of the leave action spinner: id "1" approves, "2" rejects; the placeholder has an empty id.
 */
public class ApproveType {
    String id;
    String type;

    public ApproveType(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
