/*
 * Requests one history entry; Gson writes method, schoolId, certificateId and certApprvId under
 * exactly those keys.
 */
package com.mibetec.evidyavahini.request.certification;

import com.google.gson.annotations.SerializedName;

public class CertificationHistoryDetailReq {
    @SerializedName("method")
    String method;

    @SerializedName("schoolId")
    String schoolId;

    /**
     * The JSON key is spelled out in full as "certificateId", so a server field named differently
     * would not match.
     */
    @SerializedName("certificateId")
    String certificateId;

    @SerializedName("certApprvId")
    String certApprvId;

    public CertificationHistoryDetailReq(String method, String schoolId, String certificateId, String certApprvId) {
        this.method = method;
        this.schoolId = schoolId;
        this.certificateId = certificateId;
        this.certApprvId = certApprvId;
    }
}
