/*
 * Response item with an annexure name, a numeric id and a type, read from the JSON keys
 * vchAnnexureName, intPortAnnId and vchAnnexType and exposed through plain getters and setters.
 */
package com.mibetec.evidyavahini.response;

import com.google.gson.annotations.SerializedName;

public class GradeScale {


    @SerializedName("vchAnnexureName")
    String vchAnnexureName;

    /**
     * Unlike the other fields this is an int. When Gson deserializes, a missing key leaves it at 0
     * and a non-numeric value makes parsing fail.
     */
    @SerializedName("intPortAnnId")
    int intPortAnnId;

    @SerializedName("vchAnnexType")
    String vchAnnexType;

    public GradeScale(String vchAnnexureName, int intPortAnnId, String vchAnnexType) {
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
