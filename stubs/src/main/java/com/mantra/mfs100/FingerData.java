/*
 * Stand-in for the Mantra MFS100 fingerprint scanner SDK (com.mantra.mfs100), a device SDK that no
 * package registry serves. Only the members the app calls.
 */
package com.mantra.mfs100;

/** One capture, filled in by MFS100.AutoCapture: its quality (0-100), ISO template and image bytes. */
public class FingerData {
    int quality;
    byte[] isoTemplate = new byte[0];
    byte[] fingerImage = new byte[0];

    public int Quality() {
        return quality;
    }

    public byte[] ISOTemplate() {
        return isoTemplate;
    }

    public byte[] FingerImage() {
        return fingerImage;
    }
}
