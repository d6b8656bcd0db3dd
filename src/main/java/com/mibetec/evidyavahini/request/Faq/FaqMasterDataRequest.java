/*
 * Carries only a method name, which Gson writes under the JSON key "method" when it serializes
 * this request.
 */
package com.mibetec.evidyavahini.request.Faq;

import com.google.gson.annotations.SerializedName;

public class FaqMasterDataRequest {

    @SerializedName("method")
    private String method;

    public FaqMasterDataRequest(String method) {
        this.method = method;
    }
}
