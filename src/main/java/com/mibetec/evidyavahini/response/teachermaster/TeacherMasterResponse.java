/*
 * Holds one decoded server reply for teacher master data: a status string, an error message and
 * nine lists of lookup entries. Gson fills each field from the JSON key given in its
 * @SerializedName, so the keys, not the Java names, must match what the server sends. The getters
 * and setters only read and write the fields, handing out and storing list references as they are.
 */
package com.mibetec.evidyavahini.response.teachermaster;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one and sets the
 * package-private fields directly by reflection; the setters are not needed for decoding.
 */
public class TeacherMasterResponse {
    /**
     * Kept as raw text; nothing here interprets the value, so callers must compare it themselves.
     */
    @SerializedName("status")
    String status;
    /**
     * The key happens to equal the field name, so the annotation only keeps the JSON key fixed if
     * the field is renamed.
     */
    @SerializedName("error_msg")
    String error_msg;
    /**
     * Each of these lists stays null when its key is missing from the reply and is empty when the
     * key holds an empty array, so callers must check for null before iterating.
     */
    @SerializedName("statusTakeActionBldGrp")
    ArrayList<TakeActionBldGrp> statusTakeActionBldGrp;
    @SerializedName("statusTakeActionTchCat")
    ArrayList<TakeActionTchCat> statusTakeActionTchCat;
    @SerializedName("statusTakeActionTchDisability")
    ArrayList<TakeActionTchDisability> statusTakeActionTchDisability;
    @SerializedName("statusTakeActionSchCat")
    ArrayList<TakeActionSchCat> statusTakeActionSchCat;
    @SerializedName("statusTakeActionApntAuth")
    ArrayList<TakeActionApntAuth> statusTakeActionApntAuth;
    @SerializedName("statusTakeActionSchType")
    ArrayList<TakeActionSchType> statusTakeActionSchType;
    @SerializedName("statusTakeActionTchAsso")
    ArrayList<TakeActionTchAsso> statusTakeActionTchAsso;
    @SerializedName("statusTakeActionSubject")
    ArrayList<TakeActionSubject> statusTakeActionSubject;
    @SerializedName("statusTakeActionTchExam")
    ArrayList<TakeActionTchExam> statusTakeActionTchExam;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this
     * response.
     */
    public ArrayList<TakeActionBldGrp> getStatusTakeActionBldGrp() {
        return statusTakeActionBldGrp;
    }

    /**
     * Stores the given reference without copying: later changes to the caller's list show up here,
     * and null is accepted.
     */
    public void setStatusTakeActionBldGrp(ArrayList<TakeActionBldGrp> statusTakeActionBldGrp) {
        this.statusTakeActionBldGrp = statusTakeActionBldGrp;
    }

    public ArrayList<TakeActionTchCat> getStatusTakeActionTchCat() {
        return statusTakeActionTchCat;
    }

    public void setStatusTakeActionTchCat(ArrayList<TakeActionTchCat> statusTakeActionTchCat) {
        this.statusTakeActionTchCat = statusTakeActionTchCat;
    }

    public ArrayList<TakeActionTchDisability> getStatusTakeActionTchDisability() {
        return statusTakeActionTchDisability;
    }

    public void setStatusTakeActionTchDisability(ArrayList<TakeActionTchDisability> statusTakeActionTchDisability) {
        this.statusTakeActionTchDisability = statusTakeActionTchDisability;
    }

    public ArrayList<TakeActionSchCat> getStatusTakeActionSchCat() {
        return statusTakeActionSchCat;
    }

    public void setStatusTakeActionSchCat(ArrayList<TakeActionSchCat> statusTakeActionSchCat) {
        this.statusTakeActionSchCat = statusTakeActionSchCat;
    }

    public ArrayList<TakeActionApntAuth> getStatusTakeActionApntAuth() {
        return statusTakeActionApntAuth;
    }

    public void setStatusTakeActionApntAuth(ArrayList<TakeActionApntAuth> statusTakeActionApntAuth) {
        this.statusTakeActionApntAuth = statusTakeActionApntAuth;
    }

    public ArrayList<TakeActionSchType> getStatusTakeActionSchType() {
        return statusTakeActionSchType;
    }

    public void setStatusTakeActionSchType(ArrayList<TakeActionSchType> statusTakeActionSchType) {
        this.statusTakeActionSchType = statusTakeActionSchType;
    }

    public ArrayList<TakeActionTchAsso> getStatusTakeActionTchAsso() {
        return statusTakeActionTchAsso;
    }

    public void setStatusTakeActionTchAsso(ArrayList<TakeActionTchAsso> statusTakeActionTchAsso) {
        this.statusTakeActionTchAsso = statusTakeActionTchAsso;
    }

    public ArrayList<TakeActionSubject> getStatusTakeActionSubject() {
        return statusTakeActionSubject;
    }

    public void setStatusTakeActionSubject(ArrayList<TakeActionSubject> statusTakeActionSubject) {
        this.statusTakeActionSubject = statusTakeActionSubject;
    }

    public ArrayList<TakeActionTchExam> getStatusTakeActionTchExam() {
        return statusTakeActionTchExam;
    }

    /**
     * Like the other setters, this replaces the whole list rather than merging entries into it.
     */
    public void setStatusTakeActionTchExam(ArrayList<TakeActionTchExam> statusTakeActionTchExam) {
        this.statusTakeActionTchExam = statusTakeActionTchExam;
    }
}
