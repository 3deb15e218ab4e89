/*
 * Passes a service result to one of several receivers chosen by type, and the target must be the
 * class that its type casts to. Type 0 posts a ResultRunnable to the UI thread of the held
 * activity. Type 1 forwards only the success flag of a paged request. Type 2 forwards the flag to
 * a held FilterResultCallback. Any other type repackages the result for a ResultForwarder.
 */
package com.belrito.base.activity;

import com.belrito.base.service.PagedRequest;
import com.belrito.base.service.ResultForwarder;
import com.belrito.base.service.ServiceCallback;
import com.belrito.base.util.FilterResultCallback;

import handlers.ResultRunnable;
import holders.CallbackHolder;

public final class CallbackAdapter implements ServiceCallback {
    public final int type;
    public final Object target;

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(Object[] result, boolean success) {
        switch (type) {
            case 0: {
                ((ActivityHolder) target).activity.runOnUiThread(new ResultRunnable(this, success, result, 15));
                return;
            }
            case 1: {
                PagedRequest request = (PagedRequest) this.target;
                // Only forward the result of the most recent request
                if (request.currentRequestId.get() == request.requestId) {
                    request.callback.onFilterResult(success);
                    return;
                }
                return;
            }
            case 2: {
                ((FilterResultCallback) ((CallbackHolder) this.target).callback).onFilterResult(success);
                return;
            }
            default: {
                ResultForwarder callback = (ResultForwarder) target;
                if (success) {
                    // On success only result[0] is forwarded. On failure an empty array is sent,
                    // so receivers must check the flag before reading index 0.
                    callback.onResult(new Object[]{result[0]}, true);
                    return;
                } else {
                    callback.onResult(new Object[0], false);
                    return;
                }
            }
        }
    }
}
