/*
 * Stores a method value with statusIds and desgnLvlid strings, each taken unchecked from the
 * constructor.
 */
package com.mibetec.evidyavahini.request.grievance;

public class TaekActionStatusRequest {
    String method;
    String statusIds;
    String desgnLvlid;

    public  TaekActionStatusRequest(String method,String statusIds,String desgnLvlid){
        this.method = method ;
        this.statusIds = statusIds;
        this.desgnLvlid = desgnLvlid;
    }
}
