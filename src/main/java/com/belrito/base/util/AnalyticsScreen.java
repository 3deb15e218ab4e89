package com.belrito.base.util;

/** The screen names the app's analytics records. */
public enum AnalyticsScreen {
    PRODUCT_LIST, FAVORITES_LIST, RECENTLY_LIST
}
