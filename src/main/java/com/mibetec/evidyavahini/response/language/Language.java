/*
 * Maps a language entry whose JSON keys are Id and Name onto two string fields through Gson
 * annotations, with a plain getter and setter for each.
 */
package com.mibetec.evidyavahini.response.language;

import com.google.gson.annotations.SerializedName;

public class Language {

    /**
     * The JSON key differs from the field name, so renaming the field is harmless but changing
     * this value breaks parsing.
     */
    @SerializedName("Id")
    String intLanguageId;

    @SerializedName("Name")
    String vchLanguageName;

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
