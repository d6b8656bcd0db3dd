/*
 * Holds location ids, a management value and tnType, with a list of date strings and a list of
 * Gson JsonObject student rows. It matches RiceCookingDistribution minus the cash and bank fields,
 * and both list references are stored as passed.
 */
package com.mibetec.evidyavahini.request.MDM;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class RiceFoodPacket {

    String intSchoolId, intBlockId, intClusterId, intDistId, selManagement, tnType;
    ArrayList<String> dtArry;

    ArrayList<JsonObject> vchstudentDetails;

    public RiceFoodPacket(String intSchoolId, String intBlockId, String intClusterId, String intDistId, String selManagement, String tnType, ArrayList<String> dtArry, ArrayList<JsonObject> vchstudentDetails) {
        this.intSchoolId = intSchoolId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.intDistId = intDistId;
        this.selManagement = selManagement;
        this.tnType = tnType;
        this.dtArry = dtArry;
        this.vchstudentDetails = vchstudentDetails;
    }
}
