// Stand-in for the checkout kit's CheckoutWebView (internal to that library, and b is the name of the
// task its cache posts): a web view for the checkout page, kept in a one-entry cache. b(old, new)
// destroys the old entry's view and puts the new entry in the cache.
package com.shopify.checkoutsheetkit;

import android.content.Context;
import android.webkit.WebView;

public class CheckoutWebView extends WebView {
    /** The cached checkout view, or null. */
    public static CheckoutWebViewCacheEntry cacheEntry;

    public CheckoutWebView(Context context) {
        super(context);
    }

    public static void b(CheckoutWebViewCacheEntry old, CheckoutWebViewCacheEntry next) {
        old.view.destroy();
        cacheEntry = next;
    }

    /** A cached view and the checkout URL it was loaded for. */
    public static final class CheckoutWebViewCacheEntry {
        public final String key;
        public final CheckoutWebView view;

        public CheckoutWebViewCacheEntry(String key, CheckoutWebView view) {
            this.key = key;
            this.view = view;
        }
    }
}
