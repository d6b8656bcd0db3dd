/*
 * Pairs a method value with user_id and userType strings, and the class has no setters.
 */
package com.mibetec.evidyavahini.request.grievance;

public class TicketData {

    String   method ;
    String   user_id ;
    String   userType ;

    public TicketData(String method, String user_id, String userType){
        this.method = method;
        this.user_id = user_id;
        this.userType = userType;
    }
}
