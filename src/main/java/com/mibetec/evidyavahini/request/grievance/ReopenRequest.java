/*
 * Bundles six strings, from method through user_id, that the constructor stores unchecked.
 */
package com.mibetec.evidyavahini.request.grievance;

public class ReopenRequest {

    String  method ;
    String gmsAppId;
    String gmsApprovalId;
    /**
     * reopenTimes is kept as a string rather than a number, so any count is passed through
     * unparsed.
     */
    String reopenTimes;
    String reopenRemarks;
    String user_id;

    public  ReopenRequest(String method,String gmsAppId,String gmsApprovalId,String reopenTimes,String reopenRemarks,String user_id){
        this.method = method;
        this.gmsAppId = gmsAppId;
        this.gmsApprovalId = gmsApprovalId;
        this.reopenTimes = reopenTimes;
        this.reopenRemarks = reopenRemarks;
        this.user_id = user_id;
    }
}
