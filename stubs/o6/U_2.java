// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a type argument: a type with a projection, or a star.
package o6;

public interface U_2 {
    y_2 b();

    h0_2 a();

    /** A star projection. */
    boolean c();
}
