// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// an animatable value: its keyframes (r.a_2); the caller names the kind of value they hold.
package l;

import java.util.List;

public class a_2 {
    public final List<?> keyframes;

    public a_2(List<?> keyframes, int kind) {
        this.keyframes = keyframes;
    }
}
