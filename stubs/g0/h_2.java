// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// readers of animatable floats, colors and ints.
package g0;

import android.util.JsonReader;

import java.io.IOException;

import com.airbnb.lottie.f;

public final class h_2 {
    private h_2() {
    }

    /** A float property, in pixels when isDp (multiplied by the screen scale). */
    public static l.b u(JsonReader reader, f composition, boolean isDp) throws IOException {
        return new l.b(h2.b.G(reader, composition, isDp ? q.c.c() : 1f, p.a_2.FLOAT));
    }

    /** A color property. */
    public static l.a_2 s(JsonReader reader, f composition) throws IOException {
        return new l.a_2(h2.b.G(reader, composition, 1f, p.a_2.COLOR), 1);
    }

    /** An int property (an opacity, 0 to 100). */
    public static l.a_2 v(JsonReader reader, f composition) throws IOException {
        return new l.a_2(h2.b.G(reader, composition, 1f, p.a_2.INTEGER), 2);
    }
}
