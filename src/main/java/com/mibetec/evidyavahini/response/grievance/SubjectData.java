/*
 * Holds one grievance subject as three strings: its own id, the id of the sub-category it belongs
 * to, and its display name. The constructor fills all three at once, and each setter later
 * replaces one of them without touching the others.
 */
package com.mibetec.evidyavahini.response.grievance;

public class SubjectData {

    String gmsSujectId;
    String gmsSubCatId;
    String gmsSujectName;

    public SubjectData(String gmsSujectId, String gmsSubCatId, String gmsSujectName) {
        this.gmsSujectId = gmsSujectId;
        this.gmsSubCatId = gmsSubCatId;
        this.gmsSujectName = gmsSujectName;
    }

    public String getGmsSujectId() {
        return gmsSujectId;
    }

    public void setGmsSujectId(String gmsSujectId) {
        this.gmsSujectId = gmsSujectId;
    }

    public String getGmsSubCatId() {
        return gmsSubCatId;
    }

    public void setGmsSubCatId(String gmsSubCatId) {
        this.gmsSubCatId = gmsSubCatId;
    }

    public String getGmsSujectName() {
        return gmsSujectName;
    }

    public void setGmsSujectName(String gmsSujectName) {
        this.gmsSujectName = gmsSujectName;
    }
}
