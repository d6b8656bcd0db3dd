/*
 * Groups a method value with levelId, status and user_designation_id strings. The constructor
 * stores each reference without checks, and nothing in this class reads or changes them
 * afterwards.
 */
package com.mibetec.evidyavahini.request.grievance;

public class DesignationDataRequest {

    String   method ;
    String   levelId ;
    String   status ;
    String   user_designation_id ;

    public DesignationDataRequest(String method, String levelId, String status, String user_designation_id){
        this.method = method;
        this.levelId = levelId;
        this.status = status;
        this.user_designation_id = user_designation_id;


    }
}
