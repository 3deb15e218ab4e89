// Stand-in for the billing client wrapper: there is no store here, so every product queried is answered
// as not purchased. queryDetailsAsync answers on a background thread, then runs the callback.
package billing;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class PurchaseClient {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public final Set<String> purchaseSkus = new LinkedHashSet<>();
    public final Map<String, JSONObject> skuDetails = new ConcurrentHashMap<>();

    public void queryDetailsAsync(ArrayList<String> skus, Runnable callback) {
        EXECUTOR.execute(() -> {
            for (String sku : skus) {
                try {
                    skuDetails.put(sku, new JSONObject().put("productId", sku).put("purchased", false));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            callback.run();
        });
    }
}
