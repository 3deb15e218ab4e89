// Stand-in for the old animation library's renamed object animator (a_2): q animates a float property
// of target through values. Hands on to Android's own ObjectAnimator.
package com.nineoldandroids.animation;

import android.animation.ObjectAnimator;

public final class a_2 {
    public static ObjectAnimator q(Object target, String property, float... values) {
        return ObjectAnimator.ofFloat(target, property, values);
    }
}
