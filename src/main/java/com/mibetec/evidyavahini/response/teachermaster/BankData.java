/*
 * Holds one bank entry, a numeric id and a name. Options keeps an array of these, and because the
 * fields have no serialized-name annotation, Gson reads them from JSON keys that exactly match the
 * field names.
 */
package com.mibetec.evidyavahini.response.teachermaster;

public class BankData {
    int intBankId;
    String vchBankName;

    public BankData(int intBankId, String vchBankName){
        this.intBankId = intBankId;
        this.vchBankName = vchBankName;
    }

    public int getIntBankId() {
        return intBankId;
    }

    public void setIntBankId(int intBankId) {
        this.intBankId = intBankId;
    }

    public String getVchBankName() {
        return vchBankName;
    }

    public void setVchBankName(String vchBankName) {
        this.vchBankName = vchBankName;
    }
}
