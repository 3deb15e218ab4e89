// Stand-in for the social SDK's configuration holder (renamed outside code): the Graph API version
// that dialog URLs carry, and the application context and id that sdkInitialize takes from the app
// (the id from the manifest's com.facebook.sdk.ApplicationId meta-data; null when it has none).
// sdkInitialize also reports the SDK kits on the class path when they changed (the app-events
// preferences keep them).
package sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    private static String apiVersion = "v16.0";
    private static volatile Context applicationContext;
    private static volatile String applicationId;

    private SdkConfig() {
    }

    public static String apiVersion() {
        return apiVersion;
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            applicationId = info.metaData != null ? info.metaData.getString("com.facebook.sdk.ApplicationId") : null;
        } catch (PackageManager.NameNotFoundException e) {
            applicationId = null;
        }
        new androidx.window.embedding.DispatchAction(29, applicationContext, new events.EventLogger(applicationContext, null)).run();
    }

    public static Context applicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return applicationContext;
    }

    public static String applicationId() {
        return applicationId;
    }
}
