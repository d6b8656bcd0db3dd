/*
 * Carries only a method name, and Gson sends the Java field strMethod under the key "method".
 */
package com.mibetec.evidyavahini.request.LTF;

import com.google.gson.annotations.SerializedName;

public class StudentGroupRequest {
    @SerializedName("method")
    String strMethod;

    public StudentGroupRequest(String strMethod) {
        this.strMethod = strMethod;
    }
}
