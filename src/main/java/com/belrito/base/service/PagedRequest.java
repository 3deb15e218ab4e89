package com.belrito.base.service;

import com.belrito.base.util.FilterResultCallback;

import java.util.concurrent.atomic.AtomicInteger;

// One request of a paged list: it takes the next number of the list's counter, so a later request
// supersedes it, and only the latest one's result reaches the callback (CallbackAdapter type 1).
public final class PagedRequest {
    public final AtomicInteger currentRequestId;
    public final int requestId;
    public final FilterResultCallback callback;

    public PagedRequest(AtomicInteger currentRequestId, FilterResultCallback callback) {
        this.currentRequestId = currentRequestId;
        this.requestId = currentRequestId.incrementAndGet();
        this.callback = callback;
    }
}
