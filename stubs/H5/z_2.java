// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// names of annotations the compiler adds.
package H5;

public final class z_2 {
    /** Marks a type whose nullability was made definite from a Java annotation. */
    public static final X5.FqName p = new X5.FqName("kotlin.jvm.internal.EnhancedNullability");

    private z_2() {
    }
}
