// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the type-mapping listener that keeps nothing.
package y6;

public final class c {
    public static final k5.a_2 a = (type, jvmType, mode) -> {
    };

    private c() {
    }
}
