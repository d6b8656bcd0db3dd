/*
 * Gson model for one element of the "PerdayMenulist" or "centralizedKitchen" arrays, pairing a
 * menu id and name with an int dayWise value.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

public class PerDayMenu {

    @SerializedName("vchMenuName")
    public String vchMenuName;

    @SerializedName("intMdmMenuId")
    public int intMdmMenuId;

    /**
     * As an int it is 0 when the key is missing, and no range is checked here.
     */
    @SerializedName("dayWise")
    public int dayWise;



    public String getVchMenuName() {
        return vchMenuName;
    }

    public void setVchMenuName(String vchMenuName) {
        this.vchMenuName = vchMenuName;
    }

    public int getIntMdmMenuId() {
        return intMdmMenuId;
    }

    public void setIntMdmMenuId(int intMdmMenuId) {
        this.intMdmMenuId = intMdmMenuId;
    }

    public int getDayWise() {
        return dayWise;
    }

    public void setDayWise(int dayWise) {
        this.dayWise = dayWise;
    }



}
