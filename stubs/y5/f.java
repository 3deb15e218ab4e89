// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a class descriptor.
package y5;

public interface f extends j_2 {
    g d();

    /** The containing declaration: a package fragment (y5.F_2) or the outer class. */
    Object i_3();

    /** The original descriptor. */
    f a();

    X5.h_2 getName();
}
