/*
 * Request that sends a round number, round id, round status and user id together with a method
 * name.
 */
package com.mibetec.evidyavahini.request.certification;

public class CertificationRoundStatusUpdate {
    String method;
    /**
     * intRoundNo and intRoundId are held as strings despite the int prefix, so no numeric check is
     * made.
     */
    String intRoundNo;
    String intRoundId;
    String roundStatus;
    String userId;

    public CertificationRoundStatusUpdate(String method, String intRoundNo, String intRoundId, String roundStatus, String userId) {
        this.method = method;
        this.intRoundNo = intRoundNo;
        this.intRoundId = intRoundId;
        this.roundStatus = roundStatus;
        this.userId = userId;
    }
}
