// Stand-in for the crash reporter's ANR plugin: its native part cannot load here, so initialising it
// only records that it was asked for.
package com.bugsnag.android;

public final class AnrPlugin {
    public volatile boolean nativeInitialised;

    public void initNativePlugin() {
        nativeInitialised = true;
    }
}
