/*
 * Pairs a class id and class name with a total, all three held as strings, so a caller needing the
 * total as a number must parse it and handle null or non-numeric text.
 */
package com.mibetec.evidyavahini.response.schoolinspection;

public class SurveyClass {
    String total;
    String vchClassName;
    String intClassId;

    public String getIntClassId() {
        return intClassId;
    }

    public void setIntClassId(String intClassId) {
        this.intClassId = intClassId;
    }

    public String getVchClassName() {
        return vchClassName;
    }

    public void setVchClassName(String vchClassName) {
        this.vchClassName = vchClassName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
