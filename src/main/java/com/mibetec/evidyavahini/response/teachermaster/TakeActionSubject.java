/*
 * Holds one subject entry, an id and a name under intAppSubjectId and vchSubjectName. Options uses
 * this class for three lists: statusTakeActionSubject, getSubjectEdu and getSubjectProf.
 */
package com.mibetec.evidyavahini.response.teachermaster;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class TakeActionSubject {
    @SerializedName("intAppSubjectId")
    String intAppSubjectId;
    @SerializedName("vchSubjectName")
    String vchSubjectName;

    /**
     * Fills both fields, so subject entries can be created in code. The class has no no-argument
     * constructor.
     */
    public TakeActionSubject(String intAppSubjectId,String vchSubjectName){
        this.intAppSubjectId = intAppSubjectId;
        this.vchSubjectName = vchSubjectName;
    }
    public String getIntAppSubjectId() {
        return intAppSubjectId;
    }

    public void setIntAppSubjectId(String intAppSubjectId) {
        this.intAppSubjectId = intAppSubjectId;
    }

    public String getVchSubjectName() {
        return vchSubjectName;
    }

    public void setVchSubjectName(String vchSubjectName) {
        this.vchSubjectName = vchSubjectName;
    }


}
