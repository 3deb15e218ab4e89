package com.belrito.base.util;

/** Gets whether a filter request (the filters to apply, a scanned code) gave a result. */
public interface FilterResultCallback {
    void onFilterResult(boolean found);
}
