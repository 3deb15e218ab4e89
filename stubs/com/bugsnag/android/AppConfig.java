// Stand-in for the crash reporter's immutable configuration: the app facts sent with sessions.
package com.bugsnag.android;

public final class AppConfig {
    public final String buildUuid;
    public final String appType;
    public final Integer versionCode;

    public AppConfig(String buildUuid, String appType, Integer versionCode) {
        this.buildUuid = buildUuid;
        this.appType = appType;
        this.versionCode = versionCode;
    }
}
