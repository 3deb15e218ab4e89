package com.belrito.base.util;

// The app's small helpers for ids and prices.
public final class AppUtils {
    private AppUtils() {
    }

    // The app's product id for a product number that a search service reports, or null without one.
    public static String toProductId(String productNumber) {
        if (productNumber == null || productNumber.trim().isEmpty()) {
            return null;
        }
        return "gid://shopify/Product/" + productNumber.trim();
    }

    // A price given as text, such as "25.00".
    public static double parsePrice(String price) {
        return Double.parseDouble(price.trim());
    }
}
