/*
 * Pairs one String payload with an int id. The only constructor, declared after the accessors,
 * sets the payload and leaves id at 0 until setId runs.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class OfflineDailyData {


    private int id;

    private String  offlineInfo;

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

    public OfflineDailyData(String offlineInfo) {
        this.offlineInfo = offlineInfo;
    }
}
