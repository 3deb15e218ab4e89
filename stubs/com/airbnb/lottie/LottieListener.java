// Stand-in for the animation library's result listener (the Lottie package is stubbed as a whole:
// its task's fields are renamed).
package com.airbnb.lottie;

public interface LottieListener<T> {
    void onResult(T result);
}
