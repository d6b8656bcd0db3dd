/*
 * Holds a method value and two support IDs, set through the constructor and each readable and
 * replaceable through a getter and setter.
 */
package com.mibetec.evidyavahini.request.SupportRequest;

public class SupportViewHistoryRequest {
       String method;
       String supportAppId;
       String supportApprovalId;

    /**
     * supportAppId comes before supportApprovalId; both are Strings, so swapping them compiles but
     * stores each in the other's field.
     */
    public SupportViewHistoryRequest(String method, String supportAppId, String supportApprovalId) {
        this.method = method;
        this.supportAppId = supportAppId;
        this.supportApprovalId = supportApprovalId;
    }

    /**
     * Getters return the stored strings unchanged, which may be null.
     */
    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getSupportAppId() {
        return supportAppId;
    }

    /**
     * Setters replace a value with no check, leaving the other two fields untouched.
     */
    public void setSupportAppId(String supportAppId) {
        this.supportAppId = supportAppId;
    }

    public String getSupportApprovalId() {
        return supportApprovalId;
    }

    public void setSupportApprovalId(String supportApprovalId) {
        this.supportApprovalId = supportApprovalId;
    }
}
