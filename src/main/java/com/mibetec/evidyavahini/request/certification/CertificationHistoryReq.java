/*
 * Requests certification history filtered by user, block, a user show flag and school UDISE code;
 * each field's JSON key equals its field name.
 */
package com.mibetec.evidyavahini.request.certification;

import com.google.gson.annotations.SerializedName;

public class CertificationHistoryReq {
    @SerializedName("method")
    String method;

    @SerializedName("userId")
    String userId;

    @SerializedName("blockId")
    String blockId;

    @SerializedName("userShowFlag")
    String userShowFlag;

    @SerializedName("schoolUdiseCode")
    String schoolUdiseCode;

    /**
     * The five strings must be passed in this order; an empty filter value is sent as it is.
     */
    public CertificationHistoryReq(String method, String userId, String blockId, String userShowFlag, String schoolUdiseCode) {
        this.method = method;
        this.userId = userId;
        this.blockId = blockId;
        this.userShowFlag = userShowFlag;
        this.schoolUdiseCode = schoolUdiseCode;
    }
}
