// Stand-in for the crash reporter's app data collector (renamed fields), read from the package manager.
package com.bugsnag.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppDataCollector {
    /** Package name. */
    public final String a;
    /** Binary architecture. */
    public final String c;
    /** Release stage. */
    public final String f;
    /** Version name. */
    public final String g;
    public final AppConfig h;

    AppDataCollector(Context context) {
        a = context.getPackageName();
        c = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null;
        f = "production";
        String version = null;
        Integer code = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(a, 0);
            version = info.versionName;
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        g = version;
        h = new AppConfig(null, "android", code);
    }
}
