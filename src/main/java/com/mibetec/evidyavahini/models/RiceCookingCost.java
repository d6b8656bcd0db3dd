/*
 * Mutable holder of four string values: rice received, cooking cost, fruit/egg received and raagi
 * cost, all set together by the constructor and changeable through setters.
 */
package com.mibetec.evidyavahini.models;

public class RiceCookingCost {

    String intRiceReceived;
    String intFruitEggReceived;
    String intCookingCost;

    String raagiCost;

    /**
     * The parameter order is rice, cooking cost, fruit/egg, raagi, which differs from the field
     * order. Example: new RiceCookingCost("10","25","5","3") stores cooking cost 25 and fruit/egg
     * 5. All four are strings, so a swapped argument still compiles.
     */
    public RiceCookingCost(String intRiceReceived,  String intCookingCost,String intFruitEggReceived,String raagiCost) {
        this.intRiceReceived = intRiceReceived;
        this.intFruitEggReceived = intFruitEggReceived;
        this.intCookingCost = intCookingCost;
        this.raagiCost=raagiCost;
    }

    public void setRaagiCost(String raagiCost) {
        this.raagiCost = raagiCost;
    }

    public String getRaagiCost() {
        return raagiCost;
    }

    public String getIntRiceReceived() {
        return intRiceReceived;
    }

    public void setIntRiceReceived(String intRiceReceived) {
        this.intRiceReceived = intRiceReceived;
    }

    public String getIntFruitEggReceived() {
        return intFruitEggReceived;
    }

    public void setIntFruitEggReceived(String intFruitEggReceived) {
        this.intFruitEggReceived = intFruitEggReceived;
    }

    public String getIntCookingCost() {
        return intCookingCost;
    }

    public void setIntCookingCost(String intCookingCost) {
        this.intCookingCost = intCookingCost;
    }
}
