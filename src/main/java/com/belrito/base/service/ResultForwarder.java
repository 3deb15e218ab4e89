package com.belrito.base.service;

/** Gets the result of a call: on success the results, on failure an empty array. */
public interface ResultForwarder {
    void onResult(Object[] result, boolean success);
}
