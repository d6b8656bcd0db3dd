/*
 * Gson model for one notification entry: two int ids, sendNotifId and notifId, separate date and
 * time strings, subject, content, designation, a document with its docExt, notifFrom,
 * searchToFrmDate, and category and component ids. Each field is filled from the JSON key named in
 * its annotation and is also exposed through public accessors, so the field and its getter always
 * read the same value.
 */
package com.mibetec.evidyavahini.response.Notification;

import com.google.gson.annotations.SerializedName;

public class NotificationData {
    /**
     * Both ids are ints, so an absent key decodes to 0 rather than null.
     */
    @SerializedName("sendNotifId")
   public int sendNotifId;
    @SerializedName("notifId")
   public int notifId;
    /**
     * date and time arrive as separate strings and are never combined or parsed here, so any
     * ordering by them must parse them first.
     */
    @SerializedName("date")
   public String  date;
    @SerializedName("time")
   public String time;
    @SerializedName("subject")
   public String subject;
    @SerializedName("content")
   public String content;

    @SerializedName("designation")
   public  String designation;
    @SerializedName("docExt")
   public String docExt;
    /**
     * document and docExt are separate keys; the extension is not derived from the document string
     * here.
     */
    @SerializedName("document")
   public String document;
    @SerializedName("notifFrom")
   public String notifFrom;

    @SerializedName("searchToFrmDate")
   public String searchToFrmDate;
    /**
     * Held as a String, unlike the two int ids above, so a missing key gives null instead of 0.
     */
    @SerializedName("intCategoryId")
    public String intCategoryId;
    @SerializedName("intComponentId")
    public String intComponentId;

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
