/*
 * Holds one entry of Options.statusTakeActionSchCat, read from its own keys intSchoolCatId,
 * vchCategoryName and intSchoolType rather than the annexure keys the sibling lists use.
 */
package com.mibetec.evidyavahini.response.teachermaster;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class TakeActionSchCat {

    /**
     * Both int-prefixed keys are stored as strings, so any numeric use needs parsing by the
     * caller.
     */
    @SerializedName("intSchoolCatId")
    String intSchoolCatId;
    @SerializedName("vchCategoryName")
    String vchCategoryName;
    @SerializedName("intSchoolType")
    String intSchoolType;

    public String getIntSchoolCatId() {
        return intSchoolCatId;
    }

    public void setIntSchoolCatId(String intSchoolCatId) {
        this.intSchoolCatId = intSchoolCatId;
    }

    public String getVchCategoryName() {
        return vchCategoryName;
    }

    public void setVchCategoryName(String vchCategoryName) {
        this.vchCategoryName = vchCategoryName;
    }

    public String getIntSchoolType() {
        return intSchoolType;
    }

    public void setIntSchoolType(String intSchoolType) {
        this.intSchoolType = intSchoolType;
    }
}
