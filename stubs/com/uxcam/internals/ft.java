// Stand-in for the session-replay SDK's recorded event (renamed): a name and when it happened.
package com.uxcam.internals;

public final class ft {
    public final String name;
    public final long timeMs;

    public ft(String name, long timeMs) {
        this.name = name;
        this.timeMs = timeMs;
    }
}
