// Stand-in for the animation library's loading task (renamed fields): runs its work on a background
// thread (e), keeps the result (f) once done, with the success (b) and failure (c_2) listeners that
// the result is delivered to on the main thread once it is done.
package com.airbnb.lottie;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchTask;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class LottieTask<T> {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public final Set<LottieListener<T>> b = new LinkedHashSet<>();
    public final Set<LottieListener<Throwable>> c_2 = new LinkedHashSet<>();
    public final FutureTask<LottieResult<T>> e;
    public volatile LottieResult<T> f;

    public LottieTask(Callable<LottieResult<T>> work) {
        e = new FutureTask<LottieResult<T>>(work) {
            @Override
            protected void done() {
                if (isCancelled()) {
                    return;
                }
                try {
                    f = get();
                } catch (InterruptedException | ExecutionException ex) {
                    f = new LottieResult<>(ex.getCause() != null ? ex.getCause() : ex);
                }
                new Handler(Looper.getMainLooper()).post(new DispatchTask(LottieTask.this, 5));
            }
        };
        EXECUTOR.execute(e);
    }
}
