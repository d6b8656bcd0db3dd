/*
 * Gson model for one element of the "SupplimentaryFoodList" array, pairing an int intPortAnnId
 * with its vchAnnexureName text.
 */
package com.mibetec.evidyavahini.response.MDM;

import com.google.gson.annotations.SerializedName;

public class SupplimentaryFood {

    @SerializedName("vchAnnexureName")
    public String vchAnnexureName;

    /**
     * Reads as 0 when the key is absent, because Gson leaves an unset int field at the Java
     * default.
     */
    @SerializedName("intPortAnnId")
    public int intPortAnnId;

    public int getIntPortAnnId() {
        return intPortAnnId;
    }

    public void setIntPortAnnId(int intPortAnnId) {
        this.intPortAnnId = intPortAnnId;
    }

    public String getVchAnnexureName() {
        return vchAnnexureName;
    }

    public void setVchAnnexureName(String vchAnnexureName) {
        this.vchAnnexureName = vchAnnexureName;
    }



}
