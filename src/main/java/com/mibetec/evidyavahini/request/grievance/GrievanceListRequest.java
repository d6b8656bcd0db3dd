/*
 * Collects eight private strings that are set only through the constructor. There are no getters
 * or setters, so code outside this class cannot change an instance after it is built.
 */
package com.mibetec.evidyavahini.request.grievance;

public class GrievanceListRequest {

    private String method ;
    private String user_id ;
    private String user_designation_id ;
    private String statusId ;
    /**
     * pg_count and pg_size are strings, so the caller supplies them already formatted, and nothing
     * here parses or range-checks them.
     */
    private String pg_count ;
    private String pg_size ;
    private String showFlag ;
    private String userType ;

    public  GrievanceListRequest(String method,String user_id,String user_designation_id,String statusId,String pg_count,String pg_size,String showFlag,String userType){
        this.method = method;
        this.user_id = user_id;
        this.user_designation_id = user_designation_id;
        this.statusId = statusId;
        this.pg_count = pg_count;
        this.pg_size = pg_size ;
        this.showFlag = showFlag ;
        this.userType = userType ;
    }
}
