/*
 * Carries an array of Integer ids as one request. The getter returns the stored array itself, so
 * any change made through it shows up in the request.
 */
package com.mibetec.evidyavahini.request.flnSpot;

public class SpotQuestionRequest {
    public Integer[] intLoId;

    public SpotQuestionRequest(Integer[] intLoId) {
        this.intLoId = intLoId;
    }

    public Integer[] getIntLoId() {
        return intLoId;
    }

    public void setIntLoId(Integer[] intLoId) {
        this.intLoId = intLoId;
    }
}
