/*
 * Bundles a method, a creator id and a school id with a list of org.json JSONObject stock entries.
 * The list reference is stored, not copied, so later changes the caller makes to it show through.
 */
package com.mibetec.evidyavahini.request.MDM;

import java.util.ArrayList;

import org.json.JSONObject;

public class OpeningStockReq {
    String method, intSchoolId, createdBy;
    ArrayList<JSONObject> mdmOpeningStock;

    public OpeningStockReq(String method, String createdBy, ArrayList<JSONObject> mdmOpeningStock, String intSchoolId) {
        this.method = method;
        this.createdBy = createdBy;
        this.mdmOpeningStock = mdmOpeningStock;
        this.intSchoolId = intSchoolId;
    }
}
