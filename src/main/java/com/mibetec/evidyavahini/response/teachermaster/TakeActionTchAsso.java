/*
 * Holds one entry of Options.statusTakeActionTchAsso, read from the shared annexure keys. The id,
 * name and type are all kept as strings, and each can be replaced through its setter.
 */
package com.mibetec.evidyavahini.response.teachermaster;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class TakeActionTchAsso {

    @SerializedName("intPortAnnId")
    String intPortAnnId;
    @SerializedName("vchAnnexureName")
    String vchAnnexureName;
    @SerializedName("vchAnnexType")
    String vchAnnexType;

    /**
     * Takes id, name and type in the same order as the fields, so entries can be built in code. It
     * is the only constructor and checks nothing.
     */
    public TakeActionTchAsso(String intPortAnnId, String vchAnnexureName, String vchAnnexType){
        this.intPortAnnId = intPortAnnId;
        this.vchAnnexureName = vchAnnexureName;
        this.vchAnnexType = vchAnnexType;
    }

    public String getIntPortAnnId() {
        return intPortAnnId;
    }

    public void setIntPortAnnId(String intPortAnnId) {
        this.intPortAnnId = intPortAnnId;
    }

    public String getVchAnnexureName() {
        return vchAnnexureName;
    }

    public void setVchAnnexureName(String vchAnnexureName) {
        this.vchAnnexureName = vchAnnexureName;
    }

    public String getVchAnnexType() {
        return vchAnnexType;
    }

    public void setVchAnnexType(String vchAnnexType) {
        this.vchAnnexType = vchAnnexType;
    }
}
