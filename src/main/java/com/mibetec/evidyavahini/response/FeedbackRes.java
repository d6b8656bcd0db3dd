/*
 * Gson sets status and message from the keys of the same name. Both are public and can also be
 * read through getStatus and the lower-case getmessage.
 */
package com.mibetec.evidyavahini.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to submitted feedback; message is shown to the user.
 */
public class FeedbackRes {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getmessage() {
        return message;
    }

    public void setmessage(String message) {
        this.message = message;
    }

}
