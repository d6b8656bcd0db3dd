/*
 * Requests LTF question data for one school, and Gson writes the two fields under the keys
 * "method" and "SchoolId", the second keeping its capital S.
 */
package com.mibetec.evidyavahini.request.LTF;

import com.google.gson.annotations.SerializedName;

public class LTFQuestionDataReq {

    @SerializedName("method")
    String method;

    @SerializedName("SchoolId")
    String SchoolId;

    public LTFQuestionDataReq(String method, String schoolId) {
        this.method = method;
        SchoolId = schoolId;
    }
}
