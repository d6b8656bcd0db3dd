/*
 * Bundles two flag strings, ShowFlagged and Flagid, with a list of LTFQuestionTable entities from
 * the local database.
 */
package com.mibetec.evidyavahini.response.LTF;

import com.mibetec.evidyavahini.localDB.entities.LTFQuestionTable;

import java.util.List;

public class ResponseData {
    /**
     * These fields are package-private, so classes in this package can read or write them without
     * the accessors.
     */
    String ShowFlagged;
    String Flagid;
    List<LTFQuestionTable> questions;

    public String getShowFlagged() {
        return ShowFlagged;
    }

    public void setShowFlagged(String showFlagged) {
        ShowFlagged = showFlagged;
    }

    public String getFlagid() {
        return Flagid;
    }

    public void setFlagid(String flagid) {
        Flagid = flagid;
    }

    public List<LTFQuestionTable> getQuestions() {
        return questions;
    }

    public void setQuestions(List<LTFQuestionTable> questions) {
        this.questions = questions;
    }


}
