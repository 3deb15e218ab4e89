// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a Kotlin type: a constructor with arguments, nullability and attributes.
package o6;

import java.util.List;

public abstract class y_2 {
    public abstract P_2 w();

    /** The type arguments (o6.U_2). */
    public abstract List<U_2> s();

    /** Marked nullable. */
    public abstract boolean B();

    public abstract K_2 t();

    public z5.h_2 getAnnotations() {
        return t().annotations();
    }

    /** The type itself, a simple (o6.C_2) or flexible (o6.t_2) type. */
    public abstract g0_2 I();
}
