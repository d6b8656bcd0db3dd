/*
 * Holds one question-and-answer entry with its category and subcategory names and ids, all as
 * Strings, plus an int id. The constructor sets the eight text fields. id is not a parameter, so
 * it reads 0 until setId is called. Getters return stored values and setters overwrite them
 * without checks.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class FaqTable {

    int id;
    String questn;
    String ans;
    String faqCatNm;
    String faqSubCatNm;
    String faqId;
    String faqCatId;
    String faqSubCatId;
    /**
     * createdOn is plain text; nothing here parses it or fills it automatically.
     */
    String createdOn;

    //class constructor
    public FaqTable(String questn, String ans, String faqCatNm, String faqSubCatNm, String faqId, String faqCatId, String faqSubCatId, String createdOn) {
        // Parameter order is question, answer, the two names, then the three ids and createdOn;
        // all are Strings, so swapped arguments compile without error.
        this.questn = questn;
        this.ans = ans;
        this.faqCatNm = faqCatNm;
        this.faqSubCatNm = faqSubCatNm;
        this.faqId = faqId;
        this.faqCatId = faqCatId;
        this.faqSubCatId = faqSubCatId;
        this.createdOn = createdOn;
    }

    // getting ID


    public int getId() {
        return id;
    }

    // setting ID
    public void setId(int id) {
        this.id = id;
    }

    // getting questn

    public String getQuestn() {
        return questn;
    }

    public void setQuestn(String questn) {
        this.questn = questn;
    }

    // getting answer

    public String getAns() {
        return ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }


    // getting faqCat

    public String getFaqCatNm() {
        // The category name and category id are separate fields with separate setters, so changing
        // one does not update the other.
        return faqCatNm;
    }

    public void setFaqCatNm(String faqCatNm) {
        this.faqCatNm = faqCatNm;
    }

    // getting faqSubCat

    public String getFaqSubCatNm() {
        return faqSubCatNm;
    }

    public void setFaqSubCatNm(String faqSubCatNm) {
        this.faqSubCatNm = faqSubCatNm;
    }

    // getting faqId

    public String getFaqId() {
        return faqId;
    }

    public void setFaqId(String faqId) {
        this.faqId = faqId;
    }

    // getting faqCatId

    public String getFaqCatId() {
        return faqCatId;
    }

    public void setFaqCatId(String faqCatId) {
        this.faqCatId = faqCatId;
    }

    // getting faqSubCatId

    public String getFaqSubCatId() {
        return faqSubCatId;
    }

    public void setFaqSubCatId(String faqSubCatId) {
        this.faqSubCatId = faqSubCatId;
    }

    // getting createdOn

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
