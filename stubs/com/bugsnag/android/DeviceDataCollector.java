// Stand-in for the crash reporter's device data collector (renamed member): b() describes this device.
package com.bugsnag.android;

public final class DeviceDataCollector {
    public Device b() {
        return new Device();
    }
}
