// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// an animatable float value: its keyframes (r.a_2).
package l;

import java.util.List;

public class b {
    public final List<?> keyframes;

    public b(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
