/*
 * Holds a method value, user ID and three notification values, all set at construction.
 */
package com.mibetec.evidyavahini.request.Notification;

@SuppressWarnings("unused")
public class NotificationReadRequest {

    String method, userId, sendNotifId, notifStatus, notifId;

    /**
     * Both sendNotifId and notifId are kept separately; passing them in the wrong order compiles
     * because all parameters are strings.
     */
    public NotificationReadRequest(String method, String userId, String sendNotifId, String notifStatus, String notifId) {
        this.method = method;
        this.userId = userId;
        this.sendNotifId = sendNotifId;
        this.notifStatus = notifStatus;
        this.notifId = notifId;
    }
}
