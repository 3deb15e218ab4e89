package com.belrito.base.util;

// Told whether a filtered list's load succeeded.
public interface FilterResultCallback {
    void onFilterResult(boolean success);
}
