/*
 * Bundles a method value, MPIN text and teacher ID, fixed once at construction.
 */
package com.mibetec.evidyavahini.request.Mpin;

/**
 * No getters read the private fields, so the unused-field warning is silenced here.
 */
@SuppressWarnings("unused")
public class MPINCreate {
    private String method, txtMPIN, teacherId;

    public MPINCreate(String method, String txtMPIN, String teacherId) {
        this.method = method;
        this.txtMPIN = txtMPIN;
        this.teacherId = teacherId;
    }
}
