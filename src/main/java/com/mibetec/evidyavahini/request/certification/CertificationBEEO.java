/*
 * Request with a method, an apply type, a user id and district and block ids; the fields can be
 * read only inside this package.
 */
package com.mibetec.evidyavahini.request.certification;

public class CertificationBEEO {
    String method;
    String applyType;
    String userId;
    String distId;
    String blockId;

    public CertificationBEEO(String method, String applyType, String userId, String distId, String blockId) {
        this.method = method;
        this.applyType = applyType;
        this.userId = userId;
        this.distId = distId;
        this.blockId = blockId;
    }
}
