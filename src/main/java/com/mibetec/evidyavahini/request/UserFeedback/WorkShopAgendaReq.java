/*
 * Request that holds only a method name, set once by the constructor.
 */
package com.mibetec.evidyavahini.request.UserFeedback;

public class WorkShopAgendaReq {

    public WorkShopAgendaReq(String method) {
        this.method = method;
    }

    String method;
}
