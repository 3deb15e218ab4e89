// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a callable member descriptor.
package y5;

import java.util.Collection;

public interface d {
    /** Sets the members this one overrides. */
    void H0(Collection<? extends d> overridden);
}
