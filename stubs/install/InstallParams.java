// Stand-in for the social SDK's builder of an activities request's body (renamed outside code): the
// activity type, the attribution ids, the anonymous device id, whether the app may track events, and
// the app's package.
package install;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import attribution.AttributionIds;

public final class InstallParams {
    private InstallParams() {
    }

    public static JSONObject build(ActivityType type, AttributionIds ids, String anonymousId,
            boolean limitEventUsage, Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", type.value);
        if (ids != null && ids.installerPackage != null) {
            params.put("installer_package", ids.installerPackage);
        }
        params.put("anon_id", anonymousId);
        params.put("application_tracking_enabled", !limitEventUsage);
        params.put("application_package_name", context.getPackageName());
        return params;
    }
}
