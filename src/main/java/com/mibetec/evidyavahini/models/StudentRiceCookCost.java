/*
 * Carries one student's distribution row as plain strings that are filled through setters.
 */
package com.mibetec.evidyavahini.models;

/**
 * One student row of the student-wise distribution lists: riceCost, cookCost and eggCost are
 * "1" when that item was given, else "0"; allowencetype is "1" or "2".
 */
public class StudentRiceCookCost {

    /**
     * No constructor sets values, so all fields are null until their setters run.
     */
    private String id;
    private String name;
    private String sFatherName;
    /**
     * The flags are strings, not booleans, so a check such as equals("1") fails for null, added
     * spaces or any other spelling. Values must be exactly "1" or "0".
     */
    private String riceCost;
    private String cookCost;
    private String eggCost;
    /**
     * Only "1" and "2" are described as values, but nothing in the setter rejects others.
     */
    private String allowencetype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getsFatherName() {
        return sFatherName;
    }

    public void setsFatherName(String sFatherName) {
        this.sFatherName = sFatherName;
    }

    public String getRiceCost() {
        return riceCost;
    }

    public void setRiceCost(String riceCost) {
        this.riceCost = riceCost;
    }

    public String getCookCost() {
        return cookCost;
    }

    public void setCookCost(String cookCost) {
        this.cookCost = cookCost;
    }

    public String getEggCost() {
        return eggCost;
    }

    public void setEggCost(String eggCost) {
        this.eggCost = eggCost;
    }

    public String getAllowencetype() {
        return allowencetype;
    }

    public void setAllowencetype(String allowencetype) {
        this.allowencetype = allowencetype;
    }
}
