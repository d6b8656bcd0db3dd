/*
 * Holds one annexure entry: a name, an int id and a type. Gson maps it from JSON keys equal to the
 * field names, and a three-argument constructor builds one in code.
 */
package com.mibetec.evidyavahini.response.masterData;

import com.google.gson.annotations.SerializedName;

public class RegnlEduQualification {

    @SerializedName("vchAnnexureName")
    String vchAnnexureName;

    /**
     * This is a primitive int, so it reads 0 when the key is absent. Gson leaves it at 0 on a JSON
     * null as well, because it cannot store null here.
     */
    @SerializedName("intPortAnnId")
    int intPortAnnId;

    @SerializedName("vchAnnexType")
    String vchAnnexType;

    public RegnlEduQualification(String vchAnnexureName, int intPortAnnId, String vchAnnexType) {
        this.vchAnnexureName = vchAnnexureName;
        this.intPortAnnId = intPortAnnId;
        this.vchAnnexType = vchAnnexType;
    }

    public String getVchAnnexureName() {
        return vchAnnexureName;
    }

    public void setVchAnnexureName(String vchAnnexureName) {
        this.vchAnnexureName = vchAnnexureName;
    }

    public int getIntPortAnnId() {
        return intPortAnnId;
    }

    public void setIntPortAnnId(int intPortAnnId) {
        this.intPortAnnId = intPortAnnId;
    }

    public String getVchAnnexType() {
        return vchAnnexType;
    }

    public void setVchAnnexType(String vchAnnexType) {
        this.vchAnnexType = vchAnnexType;
    }
}
