/*
 * Holds three strings given to the constructor: method, gmsAppId and gmsApprovalId. The fields are
 * package-private and have no getters or setters, and each value is stored exactly as passed.
 */
package com.mibetec.evidyavahini.request.grievance;

public class ActionHistoryRequest {

    String   method ;
    String   gmsAppId ;
    String   gmsApprovalId ;

    public  ActionHistoryRequest(String method, String gmsAppId,  String gmsApprovalId){
        this.method = method;
        this.gmsAppId = gmsAppId;
        this.gmsApprovalId = gmsApprovalId;

    }

}
