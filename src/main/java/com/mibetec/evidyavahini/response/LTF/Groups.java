/*
 * Maps a group entry from JSON with Gson: the key "id" fills grpid and the key "gnm" fills gnm.
 */
package com.mibetec.evidyavahini.response.LTF;

import com.google.gson.annotations.SerializedName;

public class Groups {

    /**
     * The annotation lets the JSON key "id" differ from the field name grpid.
     */
    @SerializedName("id")
    String grpid;

    @SerializedName("gnm")
    String gnm;

    public String getGrpid() {
        return grpid;
    }

    public void setGrpid(String grpid) {
        this.grpid = grpid;
    }

    public String getGnm() {
        return gnm;
    }

    public void setGnm(String gnm) {
        this.gnm = gnm;
    }
}
