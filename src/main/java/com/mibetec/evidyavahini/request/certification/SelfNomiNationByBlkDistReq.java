/*
 * Self-nomination request with apply type, district and block ids, certificate type, reason, user
 * id and last certified date, plus a method name.
 */
package com.mibetec.evidyavahini.request.certification;

public class SelfNomiNationByBlkDistReq {

    String method;
    String applyType;
    String distId;
    String blockId;
    String certType;
    String reason;
    String userId;
    String lastCertifiedDate;

    /**
     * Eight string arguments in a fixed order; lastCertifiedDate is text whose format is left to
     * the caller.
     */
    public SelfNomiNationByBlkDistReq(String method, String applyType, String distId, String blockId, String certType, String reason, String userId, String lastCertifiedDate) {
        this.method = method;
        this.applyType = applyType;
        this.distId = distId;
        this.blockId = blockId;
        this.certType = certType;
        this.reason = reason;
        this.userId = userId;
        this.lastCertifiedDate = lastCertifiedDate;
    }
}
