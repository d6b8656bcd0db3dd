/*
 * Holds the same location ids and management value as RiceCookingDistribution, without its cash,
 * bank and tnType fields. The date list and the JsonObject student rows are kept as the references
 * passed in, so later caller changes appear here.
 */
package com.mibetec.evidyavahini.request.MDM;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class RiceDistribution {

    String intSchoolId, intBlockId, intClusterId, intDistId, selManagement;
    ArrayList<String> dtArry;

    ArrayList<JsonObject> vchstudentDetails;

    public RiceDistribution(String intSchoolId, String intBlockId, String intClusterId, String intDistId, String selManagement, ArrayList<String> dtArry, ArrayList<JsonObject> vchstudentDetails) {
        this.intSchoolId = intSchoolId;
        this.intBlockId = intBlockId;
        this.intClusterId = intClusterId;
        this.intDistId = intDistId;
        this.selManagement = selManagement;
        this.dtArry = dtArry;
        this.vchstudentDetails = vchstudentDetails;
    }
}
