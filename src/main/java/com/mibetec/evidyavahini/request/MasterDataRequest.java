/*
 * Holds only a method string, for a request that carries no other values.
 */
package com.mibetec.evidyavahini.request;

public class MasterDataRequest {
    String method;

    public MasterDataRequest(String method) {
        this.method = method;
    }
}
