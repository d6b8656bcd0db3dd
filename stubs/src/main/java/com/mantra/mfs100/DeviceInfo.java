/*
 * Stand-in for the Mantra MFS100 fingerprint scanner SDK (com.mantra.mfs100), a device SDK that no
 * package registry serves. Only the members the app calls.
 */
package com.mantra.mfs100;

/** The attached scanner's identity, as MFS100.GetDeviceInfo gives it. */
public class DeviceInfo {
    private final String serialNo;
    private final String make;
    private final String model;

    DeviceInfo(String serialNo, String make, String model) {
        this.serialNo = serialNo;
        this.make = make;
        this.model = model;
    }

    public String SerialNo() {
        return serialNo;
    }

    public String Make() {
        return make;
    }

    public String Model() {
        return model;
    }
}
