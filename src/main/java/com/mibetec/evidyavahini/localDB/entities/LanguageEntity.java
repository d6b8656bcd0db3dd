/*
 * Pairs intLanguageId with vchLanguageName, both held as Strings, plus an int id that the
 * constructor leaves at 0 until setId. There is no empty constructor, so both strings must be
 * supplied when an instance is created, and either may be null.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class LanguageEntity {

    int id;
    String intLanguageId;
    String vchLanguageName;

    public LanguageEntity(String intLanguageId, String vchLanguageName) {
        this.intLanguageId = intLanguageId;
        this.vchLanguageName = vchLanguageName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntLanguageId() {
        return intLanguageId;
    }

    public void setIntLanguageId(String intLanguageId) {
        this.intLanguageId = intLanguageId;
    }

    public String getVchLanguageName() {
        return vchLanguageName;
    }

    public void setVchLanguageName(String vchLanguageName) {
        this.vchLanguageName = vchLanguageName;
    }
}
