// Stand-in for the animation library's task result (renamed fields): a value (a) or an exception (b).
package com.airbnb.lottie;

public final class LottieResult<V> {
    public final V a;
    public final Throwable b;

    public LottieResult(V value) {
        a = value;
        b = null;
    }

    public LottieResult(Throwable exception) {
        a = null;
        b = exception;
    }
}
