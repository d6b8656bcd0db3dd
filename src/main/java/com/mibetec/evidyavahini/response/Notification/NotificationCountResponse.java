/*
 * Holds the count reply as five Strings: status, error text, the unread count, the version text
 * and the update flag.
 */
package com.mibetec.evidyavahini.response.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of getNotificationCount: unread count and the current app version ("O" optional, "M" mandatory update). */
public class NotificationCountResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * A String, so numeric use needs Integer.parseInt, which throws NumberFormatException on null
     * or on non-digit text.
     */
    @SerializedName("notificationCt")
    @Expose
    private String notificationCt;
    /**
     * Kept as text; comparing two versions as Strings goes character by character, so "10" sorts
     * before "9".
     */
    @SerializedName("mobVersion")
    @Expose
    private String mobVersion;
    /**
     * Test it with equals against the letters given in the class comment; it stays null when the
     * key is absent.
     */
    @SerializedName("updateFlag")
    @Expose
    private String updateFlag;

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

    public String getNotificationCt() {
        return notificationCt;
    }

    public void setNotificationCt(String notificationCt) {
        this.notificationCt = notificationCt;
    }

    public String getMobVersion() {
        return mobVersion;
    }

    public void setMobVersion(String mobVersion) {
        this.mobVersion = mobVersion;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }
}
