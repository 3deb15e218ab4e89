// Stand-in for the social SDK's attribution-id fetch (renamed outside code). Of the ids it gathers,
// only the installer package can be had on this host (no advertising-id service, no attribution
// provider app).
package attribution;

import android.content.Context;

public final class AttributionFetcher {
    private AttributionFetcher() {
    }

    public static AttributionIds fetch(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return new AttributionIds(installer);
    }
}
