// Stand-in for a renamed Kotlin runtime intrinsic (kotlin.jvm.internal.F_2): the check that a value is
// a function of the given arity before it is cast. Hands on to the runtime's TypeIntrinsics.
package kotlin.jvm.internal;

public final class F_2 {
    public static Object d(int arity, Object fn) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(fn, arity);
    }
}
