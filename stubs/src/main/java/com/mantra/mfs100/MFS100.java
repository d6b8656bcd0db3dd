/*
 * Stand-in for the Mantra MFS100 fingerprint scanner SDK (com.mantra.mfs100), a device SDK that no
 * package registry serves. Only the members the app calls, so that enrolment and attendance run
 * without the scanner:
 * - SetApplicationContext reports one scanner attached (vendor 11279, product 4101, permission
 *   granted) to the host's MFS100Event on the main thread, as the real SDK does once USB is ready.
 * - AutoCapture (after Init) reads the fingers of one person in turn: the first capture of an MFS100
 *   object is finger 0 (left thumb), the next finger 1, ... finger 9, then finger 0 again. Each
 *   finger has its own fixed ISO template, so the ten captures of an enrolment differ, and the
 *   first capture of a later attendance matches the enrolled left thumb.
 * - MatchISO scores 100 for equal templates and 0 otherwise; error codes are negative.
 */
package com.mantra.mfs100;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class MFS100 {
    static final int VENDOR_ID = 11279;
    static final int PRODUCT_ID = 4101;
    static final int ERR_NOT_INIT = -1001;
    static final int ERR_BAD_TEMPLATE = -1002;

    /** A 1x1 grey PNG: the image of every capture. */
    private static final byte[] IMAGE = {
            (byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 0, 0, 0, 0, 0x3A, 0x7E, (byte) 0x9B, 0x55,
            0, 0, 0, 0x0A, 'I', 'D', 'A', 'T', 0x78, (byte) 0x9C, 0x63, 0x68, 0, 0, 0, (byte) 0x82, 0, (byte) 0x81,
            0x77, (byte) 0xCD, 0x72, (byte) 0xB6,
            0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xAE, 0x42, 0x60, (byte) 0x82};

    private final MFS100Event event;
    private boolean initialised;
    private int nextFinger;

    public MFS100(MFS100Event event) {
        this.event = event;
    }

    public void SetApplicationContext(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> event.OnDeviceAttached(VENDOR_ID, PRODUCT_ID, true));
    }

    public String GetSDKVersion() {
        return "stand-in 1.0";
    }

    public int LoadFirmware() {
        return 0;
    }

    public int Init() {
        initialised = true;
        return 0;
    }

    public int UnInit() {
        initialised = false;
        return 0;
    }

    public int Dispose() {
        initialised = false;
        return 0;
    }

    public String GetErrorMsg(int code) {
        switch (code) {
            case 0:
                return "Success";
            case ERR_NOT_INIT:
                return "Scanner not initialised";
            case ERR_BAD_TEMPLATE:
                return "Invalid template";
            default:
                return "Error " + code;
        }
    }

    public DeviceInfo GetDeviceInfo() {
        return new DeviceInfo("STANDIN0001", "MANTRA", "MFS100");
    }

    public String GetCertification() {
        return "stand-in";
    }

    /** Fills data with the next finger of the sequence; 0 on success. */
    public int AutoCapture(FingerData data, int timeout, boolean detectFinger) {
        if (!initialised) {
            return ERR_NOT_INIT;
        }
        int finger = nextFinger;
        nextFinger = (nextFinger + 1) % 10;
        data.quality = 80;
        data.isoTemplate = template(finger);
        data.fingerImage = IMAGE.clone();
        return 0;
    }

    /** 100 when both templates are the same finger, 0 when not. */
    public int MatchISO(byte[] probe, byte[] gallery) {
        if (!initialised) {
            return ERR_NOT_INIT;
        }
        if (probe == null || gallery == null || probe.length == 0 || gallery.length == 0) {
            return ERR_BAD_TEMPLATE;
        }
        return Arrays.equals(probe, gallery) ? 100 : 0;
    }

    static byte[] template(int finger) {
        return ("ISO-FMR stand-in finger " + finger).getBytes(StandardCharsets.US_ASCII);
    }
}
