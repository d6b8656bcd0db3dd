package com.mibetec.evidyavahini.request.SupportRequest;

/**
 * Asks for the support types ("supportPriority") that a new ticket can be raised under.
 */
public class TicketDataRequest {
    String method;

    public TicketDataRequest(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
