/*
 * Holds three private strings that are set once by the constructor and serialized by Gson under
 * the annotated key names.
 */
package com.mibetec.evidyavahini.request.grievance;

import com.google.gson.annotations.SerializedName;

public class GrievanceDashboardRequest {
    @SerializedName("method")
    private String method;
    /**
     * Gson writes userID as "user_id" and userDesignationID as "user_designation_id", so renaming
     * these Java fields does not change the JSON keys.
     */
    @SerializedName("user_id")
    private String userID;
    @SerializedName("user_designation_id")
    private String userDesignationID;

    public GrievanceDashboardRequest(String method, String userID, String userDesignationID) {
        this.method = method;
        this.userID = userID;
        this.userDesignationID = userDesignationID;
    }

}
