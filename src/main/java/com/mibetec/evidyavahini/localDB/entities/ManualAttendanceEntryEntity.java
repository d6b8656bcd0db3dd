/*
 * Stores a manual entry as four String values and an int id, exposed through getters and setters
 * that perform no checks.
 */
package com.mibetec.evidyavahini.localDB.entities;

public class ManualAttendanceEntryEntity {

    int id;

    String vchTeacherId;

    String month;

    String manualCounter;

    String date;


    /**
     * The only constructor needs all four values. id is left at 0 until setId runs, and
     * manualCounter stays text, so callers must parse it before counting.
     */
    public ManualAttendanceEntryEntity(String vchTeacherId, String month, String manualCounter, String date) {
        this.vchTeacherId = vchTeacherId;
        this.month = month;
        this.manualCounter  = manualCounter;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVchTeacherId() {
        return vchTeacherId;
    }

    public void setVchTeacherId(String vchTeacherId) {
        this.vchTeacherId = vchTeacherId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getManualCounter() {
        return manualCounter;
    }

    public void setManualCounter(String manualCounter) {
        this.manualCounter = manualCounter;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
