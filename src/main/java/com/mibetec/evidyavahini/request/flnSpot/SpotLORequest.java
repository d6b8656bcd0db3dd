package com.mibetec.evidyavahini.request.flnSpot;

/**
 * Carries the class id whose subjects and learning outcomes are asked for.
 */
public class SpotLORequest {
    public Integer intClassId;

    public SpotLORequest(Integer intClassId) {
        this.intClassId = intClassId;
    }

    public Integer getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(Integer intClassId) {
        this.intClassId = intClassId;
    }
}
