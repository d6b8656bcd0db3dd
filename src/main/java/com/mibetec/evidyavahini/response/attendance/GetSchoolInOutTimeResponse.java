/*
 * Carries the school timing reply as four strings that Gson sets from the annotated keys. The
 * getters return them unchanged and do no parsing or validation.
 */
package com.mibetec.evidyavahini.response.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of getSchoolInOutTime: school opening and closing times. */
public class GetSchoolInOutTimeResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * Raw text from the in_time key. No format is enforced here, so any time parsing happens in
     * the caller.
     */
    @SerializedName("in_time")
    @Expose
    private String in_time;
    /**
     * Null when the reply omits out_time, whether or not in_time is present.
     */
    @SerializedName("out_time")
    @Expose
    private String out_time;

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

    public String getIn_time() {
        return in_time;
    }

    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public String getOut_time() {
        return out_time;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }
}
