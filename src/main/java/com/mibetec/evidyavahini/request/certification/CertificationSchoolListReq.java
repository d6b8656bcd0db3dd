/*
 * Has the same fields as CertificationHistoryReq plus a roundNo string: method, user, block, show
 * flag, UDISE code and round.
 */
package com.mibetec.evidyavahini.request.certification;

public class CertificationSchoolListReq {
    String method;
    String userId;
    String blockId;
    String userShowFlag;
    String schoolUdiseCode;
    String roundNo;

    /**
     * Six strings must be passed in this order; roundNo comes last.
     */
    public CertificationSchoolListReq(String method, String userId, String blockId, String userShowFlag, String schoolUdiseCode, String roundNo) {
        this.method = method;
        this.userId = userId;
        this.blockId = blockId;
        this.userShowFlag = userShowFlag;
        this.schoolUdiseCode = schoolUdiseCode;
        this.roundNo = roundNo;
    }
}
