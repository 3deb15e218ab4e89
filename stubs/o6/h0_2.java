// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the variance of a type argument or parameter.
package o6;

public enum h0_2 {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
