/*
 * Block-level certification details request: method, apply type, district and block ids, and a
 * certificate id with its approval id.
 */
package com.mibetec.evidyavahini.request.certification;

public class BlkCertificationDetailsReq {
    String method;
    String applyType;
    String distId;
    String blockId;
    String certId;
    String certApprvId;

    /**
     * All six arguments are strings, so the call must match this order exactly.
     */
    public BlkCertificationDetailsReq(String method, String applyType, String distId, String blockId, String certId, String certApprvId) {
        this.method = method;
        this.applyType = applyType;
        this.distId = distId;
        this.blockId = blockId;
        this.certId = certId;
        this.certApprvId = certApprvId;
    }
}
