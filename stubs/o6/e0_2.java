// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// nullability changes on types.
package o6;

public final class e0_2 {
    private e0_2() {
    }

    /** The type made nullable or not nullable, as given. */
    public static g0_2 h(y_2 type, boolean nullable) {
        g0_2 unwrapped = type.I();
        if (unwrapped instanceof t_2) {
            t_2 flexible = (t_2) unwrapped;
            return c.f(flexible.b.b0_4(nullable), flexible.c_2.b0_4(nullable));
        }
        return ((C_2) unwrapped).b0_4(nullable);
    }
}
