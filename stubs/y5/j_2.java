// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a classifier that declares type parameters.
package y5;

import java.util.List;

public interface j_2 {
    /** The declared type parameters (y5.V_2), in order. */
    List<?> n();
}
