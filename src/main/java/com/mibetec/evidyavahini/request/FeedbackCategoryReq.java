/*
 * Wraps a single method string as a request object that has no getters.
 */
package com.mibetec.evidyavahini.request;

public class FeedbackCategoryReq {
    String method;

    public FeedbackCategoryReq(String method) {
        this.method = method;
    }
}
