/*
 * Requests one school's certification details; Gson writes method, schoolId, certificateId and
 * userShowFlag under those keys.
 */
package com.mibetec.evidyavahini.request.certification;

import com.google.gson.annotations.SerializedName;

public class CertificationSchoolDetailsReq {
    @SerializedName("method")
    String method;

    @SerializedName("schoolId")
    String schoolId;

    @SerializedName("certificateId")
    String certificateId;

    /**
     * userShowFlag is a string, so whatever flag value the caller gives is sent as text.
     */
    @SerializedName("userShowFlag")
    String userShowFlag;

    public CertificationSchoolDetailsReq(String method, String schoolId, String certificateId, String userShowFlag) {
        this.method = method;
        this.schoolId = schoolId;
        this.certificateId = certificateId;
        this.userShowFlag = userShowFlag;
    }
}
