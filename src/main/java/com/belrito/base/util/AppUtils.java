package com.belrito.base.util;

import com.belrito.BelritoApplication;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

// The app's small helpers for ids and prices.
public final class AppUtils {
    // Money formats by currency code, made for the device's locale when first used.
    private static final Map<String, NumberFormat> PRICE_FORMATS = new HashMap<>();

    private AppUtils() {
    }

    // The app's product id for a product number that a search service reports, or null without one.
    public static String toProductId(String productNumber) {
        if (productNumber == null || productNumber.trim().isEmpty()) {
            return null;
        }
        return "gid://shopify/Product/" + productNumber.trim();
    }

    // A product's id from its number (a dialog's label): the same as toProductId.
    public static String formatProductId(String productNumber) {
        return toProductId(productNumber);
    }

    // A price given as text, such as "25.00".
    public static double parsePrice(String price) {
        return Double.parseDouble(price.trim());
    }

    // A price (a number or its text) as money in the currency, such as "$25.00" for 25 and "USD".
    public static synchronized String formatPrice(Object price, String currencyCode) {
        NumberFormat format = PRICE_FORMATS.get(currencyCode);
        if (format == null) {
            format = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format.setCurrency(java.util.Currency.getInstance(currencyCode));
            PRICE_FORMATS.put(currencyCode, format);
        }
        return format.format(price instanceof Number ? ((Number) price).doubleValue() : parsePrice(String.valueOf(price)));
    }

    // Forgets the money formats, so that prices are formatted afresh for the currency and locale.
    public static synchronized void resetCurrency() {
        PRICE_FORMATS.clear();
    }

    // The signed-in customer's id, kept in the app's preferences; null removes it.
    public static void setCustomerId(String customerId) {
        if (customerId == null) {
            BelritoApplication.instance.preferences.edit().remove("customerId").apply();
        } else {
            BelritoApplication.instance.preferences.edit().putString("customerId", customerId).apply();
        }
    }
}
