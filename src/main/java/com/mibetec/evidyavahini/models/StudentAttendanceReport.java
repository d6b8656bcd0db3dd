/*
 * Mutable per-student attendance row of name, progression id, father's name, present status and
 * id, all strings. They stay null until set, since no constructor is declared.
 */
package com.mibetec.evidyavahini.models;

public class StudentAttendanceReport {
    /**
     * tnPresentStatus is kept as raw text; nothing here interprets it as present or absent.
     */
    private String sName, intProgressionId, sFatherName, tnPresentStatus, sId;

    /**
     * Accessor names such as getsId and getsName keep the lower-case s prefix of their fields.
     */
    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getTnPresentStatus() {
        return tnPresentStatus;
    }

    public void setTnPresentStatus(String tnPresentStatus) {
        this.tnPresentStatus = tnPresentStatus;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getIntProgressionId() {
        return intProgressionId;
    }

    public void setIntProgressionId(String intProgressionId) {
        this.intProgressionId = intProgressionId;
    }

    public String getsFatherName() {
        return sFatherName;
    }

    public void setsFatherName(String sFatherName) {
        this.sFatherName = sFatherName;
    }


}
