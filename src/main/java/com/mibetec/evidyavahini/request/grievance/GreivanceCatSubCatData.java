/*
 * Wraps a single method string, which Gson writes under the key "method".
 */
package com.mibetec.evidyavahini.request.grievance;

import com.google.gson.annotations.SerializedName;

public class GreivanceCatSubCatData {
    @SerializedName("method")
    private String method;

    public GreivanceCatSubCatData(String method) {
        this.method = method;
    }
}
