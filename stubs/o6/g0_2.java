// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a simple or flexible type.
package o6;

public abstract class g0_2 extends y_2 {
    /** The same type with other attributes. */
    public abstract g0_2 Q(K_2 attributes);

    @Override
    public g0_2 I() {
        return this;
    }
}
