// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// access to the coroutine classes of the built-ins.
package v5;

public final class q_2 {
    public static final q_2 a = new q_2();

    /** The type constructor of kotlin.coroutines.Continuation. */
    public o6.P_2 u() {
        return i_2.DEFAULT.getBuiltInClass("kotlin.coroutines.Continuation").constructor;
    }
}
