// Stand-in for the social SDK's utility class (renamed outside code): builds https URIs.
package util;

import android.net.Uri;
import android.os.Bundle;

public final class Utils {
    private Utils() {
    }

    // An https Uri on the authority and path, with each of the bundle's entries as a query parameter.
    public static Uri buildUri(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            if (value != null) {
                builder.appendQueryParameter(key, String.valueOf(value));
            }
        }
        return builder.build();
    }
}
