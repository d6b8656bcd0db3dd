/*
 * Gathers school, block, cluster and district ids, a management value, cash and bank received
 * values and tnType. It also holds a list of date strings and a list of Gson JsonObject student
 * rows. It has no method field, and both list references are stored rather than copied.
 */
package com.mibetec.evidyavahini.request.MDM;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class RiceCookingDistribution {

    String intSchoolId, intBlockId, intClusterId, intDistId, selManagement, intCashRecieved, intBankRecieved, tnType;
    ArrayList<String> dtArry;

    ArrayList<JsonObject> vchstudentDetails;

    public RiceCookingDistribution(String intSchoolId, String intBlockId, String intClusterId, String intDistId, String selManagement, String intCashRecieved, String intBankRecieved, String tnType, ArrayList<String> dtArry, ArrayList<JsonObject> vchstudentDetails) {
        this.intSchoolId = intSchoolId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.intDistId = intDistId;
        this.selManagement = selManagement;
        this.intCashRecieved = intCashRecieved;
        this.intBankRecieved = intBankRecieved;
        this.tnType = tnType;
        this.dtArry = dtArry;
        this.vchstudentDetails = vchstudentDetails;
    }
}
