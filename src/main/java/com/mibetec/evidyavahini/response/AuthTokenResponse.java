/*
 * Gson builds both the outer reply and the nested Result from one JSON object. The token sits one
 * level down, under result.authToken, so a reader goes through getResult() first.
 */
package com.mibetec.evidyavahini.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of getToken: the auth token to send in the auth-token header. */
public class AuthTokenResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Public and also wrapped by accessors. It is null when the reply has no result object, and
     * then getResult().getAuthToken() would throw.
     */
    @SerializedName("result")
    @Expose
    public Result result;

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

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /** The issued token. */
    public static class Result {
        @SerializedName("authToken")
        @Expose
        private String authToken;

        public String getAuthToken() {
            return authToken;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }
    }
}
