/*
 * Holds a flag, a TchrecNo and an id as strings identifying a document to delete.
 */
package com.mibetec.evidyavahini.request.profile;

public class DeleteDocsReq {
    String flag;
    String TchrecNo;
    String id;

    public DeleteDocsReq(String flag, String tchrecNo, String id) {
        this.flag = flag;
        TchrecNo = tchrecNo;
        this.id = id;
    }
}
