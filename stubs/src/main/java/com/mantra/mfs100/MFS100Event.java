/*
 * Stand-in for the Mantra MFS100 fingerprint scanner SDK (com.mantra.mfs100), a device SDK that no
 * package registry serves. Only the members the app calls. See MFS100 for how the stand-in behaves.
 */
package com.mantra.mfs100;

/** What the scanner tells its host activity. */
public interface MFS100Event {
    void OnDeviceAttached(int vid, int pid, boolean hasPermission);

    void OnDeviceDetached();

    void OnHostCheckFailed(String err);
}
