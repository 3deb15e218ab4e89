package handlers;

import com.belrito.base.activity.ActivityHolder;
import com.belrito.base.activity.CallbackAdapter;

// A service result handed on, on the main thread, by kind: 15 gives it to the callback of the
// adapter's ActivityHolder.
public final class ResultRunnable implements Runnable {
    public final CallbackAdapter adapter;
    public final boolean success;
    public final Object[] result;
    public final int kind;

    public ResultRunnable(CallbackAdapter adapter, boolean success, Object[] result, int kind) {
        this.adapter = adapter;
        this.success = success;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((ActivityHolder) adapter.target).callback.onResult(result, success);
                return;
            default:
        }
    }
}
