/*
 * Gson fills status, error_msg and leaveEntitledFlag, all three as text. Nothing here interprets
 * the flag.
 */
package com.mibetec.evidyavahini.response.Leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * leaveEntitledFlag "2": the applicant's entitlement for the leave type is on record; any other value: it must be added first.
 */
public class CheckEntitlementRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_msg")
    @Expose
    private String error_msg;
    /**
     * The flag is a String, so the check against "2" must compare strings; a padded value such as
     * " 2" does not match. When the key is missing the flag is null, which is not "2".
     */
    @SerializedName("leaveEntitledFlag")
    @Expose
    private String leaveEntitledFlag;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getLeaveEntitledFlag() {
        return leaveEntitledFlag;
    }

    public void setLeaveEntitledFlag(String leaveEntitledFlag) {
        this.leaveEntitledFlag = leaveEntitledFlag;
    }

}
