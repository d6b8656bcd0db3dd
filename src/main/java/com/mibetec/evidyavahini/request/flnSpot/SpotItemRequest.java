/*
 * Wraps a single nullable Integer id, which is public and also reachable through its getter and
 * setter.
 */
package com.mibetec.evidyavahini.request.flnSpot;

public class SpotItemRequest {
    public Integer intLoId;

    public SpotItemRequest(Integer intLoId) {
        this.intLoId = intLoId;
    }

    public Integer getIntLoId() {
        return intLoId;
    }

    public void setIntLoId(Integer intLoId) {
        this.intLoId = intLoId;
    }
}
