/*
 * Carries the same three annexure values as TeacherRegionalLang but has no explicit constructor,
 * so instances start with null strings and a zero id until the setters fill them.
 */
package com.mibetec.evidyavahini.response.profile;

public class TeacherStatusAppointment {
    /**
     * Fields have package access, so classes in this package can change them without going through
     * the setters.
     */
    int intPortAnnId;
    String vchAnnexType;
    String vchAnnexureName;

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
