/*
 * Holds a method value plus gmsAppId, gmsApprovalId and user_id strings, all stored by the
 * constructor as given, including null.
 */
package com.mibetec.evidyavahini.request.grievance;

public class RecallReq {

    String method;
    String gmsAppId;
    String gmsApprovalId;
    String user_id;

    public  RecallReq(String method,String gmsAppId,String gmsApprovalId,String user_id){
        this.method = method ;
        this.gmsAppId = gmsAppId;
        this.gmsApprovalId = gmsApprovalId;
        this.user_id = user_id;
    }

}
