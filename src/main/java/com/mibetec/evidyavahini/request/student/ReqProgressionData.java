/*
 * Wraps only the method name, written under the JSON key "method" set by @SerializedName.
 */
package com.mibetec.evidyavahini.request.student;

import com.google.gson.annotations.SerializedName;

public class ReqProgressionData {
    @SerializedName("method")
    String method;

    public ReqProgressionData(String method) {
        this.method = method;
    }
}
