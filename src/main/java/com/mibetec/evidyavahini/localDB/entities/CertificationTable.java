/*
 * Holds one text value and an int id; the constructor sets only the text, so id reads 0 until
 * setId is called.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class CertificationTable {

    int id;
    String evvResData;

    public CertificationTable(String evvResData) {
        this.evvResData = evvResData;
    }

    public String getEvvResData() {
        return evvResData;
    }

    public void setEvvResData(String evvResData) {
        this.evvResData = evvResData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
