/*
 * Gson maps status, "error_msg" and a languageData list of Language entries onto private fields
 * reached through getters and setters.
 */
package com.mibetec.evidyavahini.response.language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** Reply of getLanguagesList. */
public class TeacherLanguage {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    @SerializedName("languageData")
    @Expose
    private ArrayList<Language> languageData;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ArrayList<Language> getLanguageData() {
        return languageData;
    }

    public void setLanguageData(ArrayList<Language> languageData) {
        this.languageData = languageData;
    }
}
