/*
 * Request naming a method, a school id, and a certificate id together with its approval id.
 */
package com.mibetec.evidyavahini.request.certification;

public class CertificationDetailsReq {
    String method;
    String schoolId;
    String certId;
    String certApprvId;

    public CertificationDetailsReq(String method, String schoolId, String certId, String certApprvId) {
        this.method = method;
        this.schoolId = schoolId;
        this.certId = certId;
        this.certApprvId = certApprvId;
    }
}
