// Stand-in for the crash reporter's session payload (renamed fields): a stored session file (a), and the
// app (g) and device (h) that files in the old format do not carry.
package com.bugsnag.android;

import java.io.File;

public final class Session {
    public final File a;
    public final Notifier notifier;
    public final Logger logger;
    public App g;
    public Device h;

    public Session(File file, Notifier notifier, Logger logger) {
        this.a = file;
        this.notifier = notifier;
        this.logger = logger;
    }
}
