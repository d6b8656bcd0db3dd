/*
 * Records a received date and a packet count, mapped from same-named JSON keys through Gson's
 * SerializedName.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

public class FoodPacketRcvdData {

    @SerializedName("dtmReceivedDate") public String dtmReceivedDate;
    /**
     * If the key is absent, this int stays 0. The date stays as unparsed text.
     */
    @SerializedName("intNoOfFoodPacket") public int intNoOfFoodPacket;

    public int getIntNoOfFoodPacket() {
        return intNoOfFoodPacket;
    }

    public void setIntNoOfFoodPacket(int intNoOfFoodPacket) {
        this.intNoOfFoodPacket = intNoOfFoodPacket;
    }

    public String getDtmReceivedDate() {
        return dtmReceivedDate;
    }

    public void setDtmReceivedDate(String dtmReceivedDate) {
        this.dtmReceivedDate = dtmReceivedDate;
    }
}
