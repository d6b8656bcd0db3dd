/*
 * Holds a method value, a user ID and an apply type, set at construction.
 */
package com.mibetec.evidyavahini.request.Notification;

/**
 * No getters read the fields, so the unused-field warning is silenced.
 */
@SuppressWarnings("unused")
public class NotificationCountRequest {
    String method, userId, applyType;

    public NotificationCountRequest(String method, String userId, String applyType) {
        this.method = method;
        this.userId = userId;
        this.applyType = applyType;
    }
}
