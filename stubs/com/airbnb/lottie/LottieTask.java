// Stand-in for the animation library's loading task (renamed fields): its work (e), the result (f) once
// done, and the success (b) and failure (c_2) listeners that the result is delivered to.
package com.airbnb.lottie;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class LottieTask<T> {
    public final Set<LottieListener<T>> b = new LinkedHashSet<>();
    public final Set<LottieListener<Throwable>> c_2 = new LinkedHashSet<>();
    public final FutureTask<LottieResult<T>> e;
    public volatile LottieResult<T> f;

    public LottieTask(Callable<LottieResult<T>> work) {
        e = new FutureTask<>(work);
    }
}
