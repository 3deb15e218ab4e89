// Stand-in for the social SDK's state holder (renamed outside code): its one instance, the key the
// crash guard keeps for SDK-wide work, and the user's choice to limit event use, kept in the SDK's
// app-event preferences.
package sdk;

import android.content.Context;

public final class SdkState {
    public static final SdkState instance = new SdkState();

    private SdkState() {
    }

    public static boolean getLimitEventUsage(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getBoolean("limitEventUsage", false);
    }
}
