/*
 * Holds a method value, materialId, loginType, userId and voteStatus as strings. This class does
 * not restrict voteStatus to any set of values.
 */
package com.mibetec.evidyavahini.request.learningMaterial;

public class GiveVote {

    String   method ;
    String materialId;
    String loginType;
    String userId;
    String voteStatus;

    public GiveVote(String method,String materialId,String loginType,String userId,String voteStatus){
        this.method = method;
        this.materialId = materialId;
        this.loginType = loginType;
        this.userId = userId;
        this.voteStatus = voteStatus;
    }
}
