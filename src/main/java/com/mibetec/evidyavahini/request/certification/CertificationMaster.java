/*
 * Request with a method, a school UDISE code, a school id and a kgbvStatus value, all strings
 * fixed when the object is built.
 */
package com.mibetec.evidyavahini.request.certification;

public class CertificationMaster {
    String method;
    String schoolUdiseCode;
    String schoolId;
    String kgbvStatus;

    public CertificationMaster(String method, String schoolUdiseCode, String schoolId, String kgbvStatus) {
        this.method = method;
        this.schoolUdiseCode = schoolUdiseCode;
        this.schoolId = schoolId;
        this.kgbvStatus = kgbvStatus;
    }
}
