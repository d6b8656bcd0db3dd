/*
 * Holds one annexure record as a name, an integer id and a type string. The values are set either
 * through the three-argument constructor or through the setters, and are read back unchanged.
 */
package com.mibetec.evidyavahini.response.profile;

public class TeacherRegionalLang {
    String vchAnnexureName;
    int intPortAnnId;
    String vchAnnexType;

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

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so code creating an
     * instance must supply all three values at once.
     */
    public TeacherRegionalLang(String vchAnnexureName, int intPortAnnId, String vchAnnexType) {
        this.vchAnnexureName = vchAnnexureName;
        this.intPortAnnId = intPortAnnId;
        this.vchAnnexType = vchAnnexType;
    }
}
