/*
 * Holds only a method value, set through the constructor.
 */
package com.mibetec.evidyavahini.request.Notification;

public class NotificationCategoryReq {
    String method;

    public NotificationCategoryReq(String method) {
        this.method = method;
    }
}
