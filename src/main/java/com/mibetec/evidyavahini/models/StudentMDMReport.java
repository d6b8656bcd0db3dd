/*
 * Carries one student's daily consumption row as plain strings, set and read through getters and
 * setters.
 */
package com.mibetec.evidyavahini.models;

/**
 * One student row of the student-wise daily consumption lists: ateMDM is "1" or "0"; rice and
 * expense are the row's share, serverRice and serverExpense the per-student rates.
 */
public class StudentMDMReport {

    /**
     * There is only the default constructor, so every field starts as null. Code that fills a row
     * must set each value it later reads, or readers get null.
     */
    private String id;
    private String sName;
    private String sFatherName;
    /**
     * The flag and the amounts are text, so any sum or product over rows must parse them first,
     * and parsing a null or empty value throws.
     */
    private String ateMDM;
    private String rice;
    private String expense;
    private String serverRice;
    private String serverExpense;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsFatherName() {
        return sFatherName;
    }

    public void setsFatherName(String sFatherName) {
        this.sFatherName = sFatherName;
    }

    public String getAteMDM() {
        return ateMDM;
    }

    public void setAteMDM(String ateMDM) {
        this.ateMDM = ateMDM;
    }

    public String getRice() {
        return rice;
    }

    public void setRice(String rice) {
        this.rice = rice;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public String getServerRice() {
        return serverRice;
    }

    public void setServerRice(String serverRice) {
        this.serverRice = serverRice;
    }

    public String getServerExpense() {
        return serverExpense;
    }

    public void setServerExpense(String serverExpense) {
        this.serverExpense = serverExpense;
    }
}
