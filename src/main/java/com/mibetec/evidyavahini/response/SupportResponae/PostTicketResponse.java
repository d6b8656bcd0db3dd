/*
 * Holds the reply to creating a ticket as three public Strings: status, ticket_id and an error
 * message.
 */
package com.mibetec.evidyavahini.response.SupportResponae;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a new support ticket: its ticket number.
 */
public class PostTicketResponse {

    @SerializedName("status")
    public String status;
    /**
     * A String even if the server sends a number, so "ticket_id": 42 is kept as "42".
     */
    @SerializedName("ticket_id")
    public String ticket_id;
    /**
     * The fields are public, so code may set them without going through the setters.
     */
    @SerializedName("error_msg")
    public String error_msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

}
