/*
 * Gson model for one element of the "MenuList" array: an int menu id with a name and description,
 * each filled from the JSON key of the same name.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

public class MenuLists {

    /**
     * Stays 0 when the key is absent, so a missing id reads the same as an explicit 0.
     */
    @SerializedName("intMdmMenuId")
    public int intMdmMenuId;

    @SerializedName("vchMenuName")
    public String vchMenuName;

    @SerializedName("vchMenuDesc")
    public String vchMenuDesc;

    public int getIntMdmMenuId() {
        return intMdmMenuId;
    }

    public void setIntMdmMenuId(int intMdmMenuId) {
        this.intMdmMenuId = intMdmMenuId;
    }

    public String getVchMenuName() {
        return vchMenuName;
    }

    public void setVchMenuName(String vchMenuName) {
        this.vchMenuName = vchMenuName;
    }

    public String getVchMenuDesc() {
        return vchMenuDesc;
    }

    public void setVchMenuDesc(String vchMenuDesc) {
        this.vchMenuDesc = vchMenuDesc;
    }
}
