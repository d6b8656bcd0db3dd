/*
 * Holds one notification record as two int identifiers and eleven String fields, all
 * package-private and each with a getter and setter. The constructor takes notifId and the eleven
 * Strings but not sendNotifId, which keeps its default of 0 until setSendNotifId is called. No
 * no-argument constructor is declared, so every instance must be built with the full argument
 * list.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class NotificationTable {

    /**
     * Distinct from notifId; this class never links the two or copies one into the other.
     */
    int sendNotifId;

    int notifId;

    String date;

    String time;

    String subject;

    String content;

    String designation;

    String docExt;

    /**
     * document and docExt are independent Strings; nothing here checks that the extension matches
     * the content.
     */
    String document;

    String notifFrom;

    String searchToFrmDate;

    /**
     * intCategoryId and intComponentId hold Strings despite the int prefix, unlike the two int
     * identifiers above.
     */
    String intCategoryId;

    String intComponentId;

    /**
     * Eleven adjacent String parameters follow notifId, so swapping two of them compiles but
     * stores data in the wrong field.
     */
    public NotificationTable(int notifId, String date, String time, String subject, String content, String designation, String docExt, String document, String notifFrom, String searchToFrmDate, String intCategoryId, String intComponentId) {
        this.notifId = notifId;
        this.date = date;
        this.time = time;
        this.subject = subject;
        this.content = content;
        this.designation = designation;
        this.docExt = docExt;
        this.document = document;
        this.notifFrom = notifFrom;
        this.searchToFrmDate = searchToFrmDate;
        this.intCategoryId = intCategoryId;
        this.intComponentId = intComponentId;
    }

    public int getSendNotifId() {
        return sendNotifId;
    }

    public void setSendNotifId(int sendNotifId) {
        this.sendNotifId = sendNotifId;
    }

    public int getNotifId() {
        return notifId;
    }

    public void setNotifId(int notifId) {
        this.notifId = notifId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDocExt() {
        return docExt;
    }

    public void setDocExt(String docExt) {
        this.docExt = docExt;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getNotifFrom() {
        return notifFrom;
    }

    public void setNotifFrom(String notifFrom) {
        this.notifFrom = notifFrom;
    }

    public String getSearchToFrmDate() {
        return searchToFrmDate;
    }

    public void setSearchToFrmDate(String searchToFrmDate) {
        this.searchToFrmDate = searchToFrmDate;
    }

    public String getIntCategoryId() {
        return intCategoryId;
    }

    public void setIntCategoryId(String intCategoryId) {
        this.intCategoryId = intCategoryId;
    }

    public String getIntComponentId() {
        return intComponentId;
    }

    public void setIntComponentId(String intComponentId) {
        this.intComponentId = intComponentId;
    }
}
