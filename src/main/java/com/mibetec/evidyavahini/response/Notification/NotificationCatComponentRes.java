/*
 * Carries the notification master data in one reply: a String status, an error message, and two
 * separate lists, one of categories and one of components.
 */
package com.mibetec.evidyavahini.response.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** Reply of the notification category/component master call. */
public class NotificationCatComponentRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Null when its key is missing; the two lists are decoded independently, so one can be filled
     * while the other is null.
     */
    @SerializedName("notificationCatDetails")
    @Expose
    private ArrayList<NotificationCatList> notificationCatDetails;
    @SerializedName("notificationCompDetails")
    @Expose
    private ArrayList<NotificationComponentList> notificationCompDetails;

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

    public ArrayList<NotificationCatList> getNotificationCatDetails() {
        return notificationCatDetails;
    }

    public void setNotificationCatDetails(ArrayList<NotificationCatList> notificationCatDetails) {
        this.notificationCatDetails = notificationCatDetails;
    }

    public ArrayList<NotificationComponentList> getNotificationCompDetails() {
        return notificationCompDetails;
    }

    public void setNotificationCompDetails(ArrayList<NotificationComponentList> notificationCompDetails) {
        this.notificationCompDetails = notificationCompDetails;
    }
}
