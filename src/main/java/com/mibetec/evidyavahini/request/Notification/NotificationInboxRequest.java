/*
 * Carries a method value, user ID, apply type, a from and to date, category ID and component ID.
 */
package com.mibetec.evidyavahini.request.Notification;

public class NotificationInboxRequest {
    String method, userId, applyType, fromDate, toDate, categoryId,componentId;

    /**
     * The dates are kept as the strings given; nothing checks their format or that fromDate
     * precedes toDate.
     */
    public NotificationInboxRequest(String method, String userId, String applyType, String fromDate, String toDate, String categoryId,String componentId) {
        this.method = method;
        this.userId = userId;
        this.applyType = applyType;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.categoryId = categoryId;
        this.componentId = componentId;
    }
}
