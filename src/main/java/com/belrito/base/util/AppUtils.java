package com.belrito.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.app.AlertDialog;
import android.provider.Settings;
import android.util.Base64;

import com.belrito.BelritoApplication;

import java.nio.charset.StandardCharsets;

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
        return "gid://shop/Product/" + productNumber.trim();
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

    // Hides the soft keyboard of the activity's window.
    public static void hideKeyboard(Activity activity) {
        View view = activity.getWindow().getCurrentFocus() != null ? activity.getWindow().getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Shows the soft keyboard for the view that has the focus.
    public static void showKeyboard(Activity activity) {
        View view = activity.getWindow().getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    // An id as the app uses it: the API sends some ids Base64-encoded ("Z2lkOi8v..." for "gid://...").
    public static String decodeId(String id) {
        if (id == null || id.startsWith("gid://")) {
            return id;
        }
        try {
            String decoded = new String(Base64.decode(id, Base64.DEFAULT), StandardCharsets.UTF_8);
            return decoded.startsWith("gid://") ? decoded : id;
        } catch (IllegalArgumentException e) {
            return id;
        }
    }

    // Shows the message in an alert over the activity, with an OK button; nothing without an activity.
    public static void showAlert(Activity activity, AlertClickListener listener, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, listener).show();
    }

    // The device's id (Android's ANDROID_ID), or null where the device has none.
    public static String getDeviceId() {
        return Settings.Secure.getString(BelritoApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isLoggedIn() {
        return Boolean.TRUE.equals(BelritoApplication.instance.isLoggedIn);

    }

    // A name as a label shows it: trimmed, its first letter in capitals ("leather" gives "Leather").
    public static String formatText(String text) {
        String trimmed = text == null ? "" : text.trim();
        return trimmed.isEmpty() ? trimmed : Character.toUpperCase(trimmed.charAt(0)) + trimmed.substring(1);
    }
}
