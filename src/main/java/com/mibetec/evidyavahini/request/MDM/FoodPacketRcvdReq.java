/*
 * Records a school's count of received food packets and the receipt date, all as unparsed Strings
 * set once by the constructor with no accessors.
 */
package com.mibetec.evidyavahini.request.MDM;

public class FoodPacketRcvdReq {

    String method;
    String intSchoolId;
    String intNoOfFoodPacket;
    String dtmReceivedDate;

    public FoodPacketRcvdReq(String method, String intSchoolId, String intNoOfFoodPacket, String dtmReceivedDate) {
        this.method = method;
        this.intSchoolId = intSchoolId;
        this.intNoOfFoodPacket = intNoOfFoodPacket;
        this.dtmReceivedDate = dtmReceivedDate;
    }
}
