/*
 * Mutable holder for two string values, intRiceReceived and intFoodPacket, set together by the
 * constructor and changeable through setters.
 */
package com.mibetec.evidyavahini.models;

public class FoodPacketCost {

    /**
     * Both fields are strings despite the int prefix, so callers must parse them before any
     * arithmetic.
     */
    String intRiceReceived;
    String intFoodPacket;

    public FoodPacketCost(String intRiceReceived, String intFoodPacket) {
        this.intRiceReceived = intRiceReceived;
        this.intFoodPacket = intFoodPacket;
    }

    public String getIntRiceReceived() {
        return intRiceReceived;
    }

    public void setIntRiceReceived(String intRiceReceived) {
        this.intRiceReceived = intRiceReceived;
    }

    public String getIntFoodPacket() {
        return intFoodPacket;
    }

    public void setIntFoodPacket(String intFoodPacket) {
        this.intFoodPacket = intFoodPacket;
    }
}
