/*
 * Bundles a method value, materialId, loginType and userId with free-text feedbackRemarks. The
 * constructor stores each as given, so empty or null remarks are not rejected here.
 */
package com.mibetec.evidyavahini.request.learningMaterial;

public class GiveFeedback {

    String   method ;
    String   materialId ;
    String   loginType ;
    String   userId ;
    String feedbackRemarks;

    public GiveFeedback(String method, String materialId, String loginType, String userId, String feedbackRemarks) {
        this.method = method ;
        this.materialId = materialId ;
        this.loginType = loginType;
        this.userId = userId;
        this. feedbackRemarks =  feedbackRemarks;
    }
}
