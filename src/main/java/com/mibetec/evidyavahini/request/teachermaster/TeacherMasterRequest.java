/*
 * Request body holding only the method string, serialized under the key method.
 */
package com.mibetec.evidyavahini.request.teachermaster;

import com.google.gson.annotations.SerializedName;

public class TeacherMasterRequest {

    @SerializedName("method")
    String method;

    public TeacherMasterRequest(String method) {
        this.method = method;
    }
}
