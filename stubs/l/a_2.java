// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// an animatable value: its keyframes (r.a_2) and what kind of value they hold.
package l;

import java.util.List;

public class a_2 {
    public static final int KIND_COLOR = 1;
    public static final int KIND_INTEGER = 2;
    public static final int KIND_SHAPE = 5;
    public static final int KIND_TEXT = 6;

    public final List<?> keyframes;
    public final int kind;

    public a_2(List<?> keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }
}
