/*
 * Holds a method value with materialId, loginType, userId and downloadNo, all strings stored by
 * the constructor. downloadNo stays unparsed text.
 */
package com.mibetec.evidyavahini.request.learningMaterial;

public class DownloadCount {
    String  method ;
    String materialId;
    String loginType;
    String userId;
    String downloadNo;

    public DownloadCount(String method,String materialId,String loginType,String userId,String downloadNo){
        this.method = method;
        this.materialId = materialId;
        this.loginType = loginType;
        this.userId = userId;
        this.downloadNo = downloadNo;
    }
}
