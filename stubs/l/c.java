// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// a layer's animatable transform: each property read ("a" anchor, "p" position, "s" scale, "r"
// rotation, "o" opacity, ...) with its keyframes (r.a_2).
package l;

import java.util.List;
import java.util.Map;

public class c {
    public final Map<String, List<?>> properties;

    public c(Map<String, List<?>> properties) {
        this.properties = properties;
    }
}
