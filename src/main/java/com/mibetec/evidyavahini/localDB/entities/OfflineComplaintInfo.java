/*
 * Wraps a single String payload with an int id. The constructor fills only the payload, leaving id
 * at 0 until setId runs.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class OfflineComplaintInfo {


    private int id;

    private String  offlineInfo;

    public OfflineComplaintInfo(String  offlineInfo) {
        this.offlineInfo = offlineInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOfflineInfo() {
        return offlineInfo;
    }

    public void setOfflineInfo(String offlineInfo) {
        this.offlineInfo = offlineInfo;
    }
}
