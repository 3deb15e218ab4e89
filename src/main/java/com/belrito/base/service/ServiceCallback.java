package com.belrito.base.service;

// Gets the outcome of a service call or a store job: its results and whether it succeeded.
// Implementers write onResult; callers may hand the outcome on through onComplete as well.
public interface ServiceCallback {
    void onResult(Object[] result, boolean success);

    default void onComplete(Object[] result, boolean success) {
        onResult(result, success);
    }
}
