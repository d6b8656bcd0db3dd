/*
 * Maps the inbox reply: a String status, an error message and an ArrayList of NotificationData
 * items in the order of the JSON array.
 */
package com.mibetec.evidyavahini.response.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** Reply of getNotificatioInbox. */
public class NotificationInboxResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Null when the key is missing and empty for an empty array, so a caller must handle both
     * cases before showing the list.
     */
    @SerializedName("notificationDetails")
    @Expose
    private ArrayList<NotificationData> notificationDetails;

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

    public ArrayList<NotificationData> getNotificationDetails() {
        return notificationDetails;
    }

    public void setNotificationDetails(ArrayList<NotificationData> notificationDetails) {
        this.notificationDetails = notificationDetails;
    }
}
