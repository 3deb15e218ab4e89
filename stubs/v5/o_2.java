// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// names of standard classes.
package v5;

public final class o_2 {
    public static final X5.FqNameUnsafe Q = new X5.FqNameUnsafe("kotlin.reflect.KClass");

    private o_2() {
    }
}
